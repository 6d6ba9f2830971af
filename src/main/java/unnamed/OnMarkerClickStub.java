/*
 * Binder stub that receives marker-click calls under the IOnMarkerClickListener descriptor and
 * forwards them to onMarkerClick.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMarkerClickStub extends BinderBase implements OnMarkerClickListener {
    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        // Wraps the incoming binder, then replies with a no-exception header followed by the
        // boolean result.
        boolean onMarkerClick = onMarkerClick(ObjectWrapper2.fromBinder(data.readStrongBinder()));
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, onMarkerClick);
        return true;
    }
}

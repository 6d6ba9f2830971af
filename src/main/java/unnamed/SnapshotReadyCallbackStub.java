/*
 * Binder stub for the maps snapshot callback interface. dispatchTransaction decodes each incoming
 * call by its transaction code and hands it to the BitmapCallback methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends BinderBase implements BitmapCallback {

    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a Bitmap, read with Bitmap.CREATOR, for onBitmap. Code 2 carries a strong
        // binder, wrapped, for onStatus. Any other code returns false without writing a reply.
        switch (code) {
            case 1:
                onBitmap(ParcelUtils.readTypedValue(data, Bitmap.CREATOR));
                break;
            case 2:
                onStatus(WrappedObject.Stub.asInterface(data.readStrongBinder()));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

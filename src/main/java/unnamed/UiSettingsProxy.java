/*
 * Acts as the client-side Binder proxy for a Google Play services maps UI-settings interface. Each
 * setter writes one boolean into a parcel from obtainParcel and sends it through
 * RemoteProxy.transact with a fixed transaction code. The codes are compass 1, zoom controls 2,
 * scroll 4, rotate 5, tilt 6 and my-location button 7; each must match what the remote
 * implementation expects for that call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy extends RemoteProxy implements UiSettingsDelegate {

    public UiSettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        // A RemoteException from the remote call propagates to the caller unchanged.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        super.transact(1, parcel);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        super.transact(7, parcel);
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        super.transact(2, parcel);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        super.transact(4, parcel);
    }

    @Override
    public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        super.transact(6, parcel);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        super.transact(5, parcel);
    }
}

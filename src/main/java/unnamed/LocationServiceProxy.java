/*
 * Client-side binder proxy for a remote location manager service, identified by the interface
 * descriptor given to the base class. Each method obtains a data parcel, writes its arguments in a
 * fixed order, and sends it under a numeric transaction code. The call is either one-way via
 * transactVoid or waits for a reply. Reply-returning calls read a Location with Location.CREATOR
 * and recycle the reply parcel before returning.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationServiceProxy extends BaseBinderProxy implements LocationManagerService {
    public LocationServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void setLocationCallback(LocationCallbackRequest callback) throws RemoteException {
        Parcel data = obtainData();
        // Argument order in the parcel must match the order the remote side reads them, or the
        // call is decoded wrongly.
        ParcelUtils.writeParcelable(data, callback);
        transactVoid(75, data);
    }

    @Override
    public final void setLocationSettings(LocationSettingsData settings) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, settings);
        transactVoid(59, data);
    }

    @Override
    public final void setMockMode(boolean mode) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBoolean(data, mode);
        transactVoid(12, data);
    }

    @Override
    public final void requestLocationUpdates(LocationSettingsRequest request, LocationUpdateCallback callback, String s) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, callback);
        data.writeString(null);
        transactVoid(63, data);
    }

    @Override
    public final Location getLastLocationForProvider(String provider) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(provider);
        Parcel reply = transactWithReply(80, data);
        // The reply is recycled only after the Location has been read, since reading from a
        // recycled parcel is invalid.
        Location location = ParcelUtils.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        Parcel parcel = obtainData();
        Parcel parcel2 = transactWithReply(7, parcel);
        Location location = ParcelUtils.readParcelable(parcel2, Location.CREATOR);
        parcel2.recycle();
        return location;
    }

}

/*
 * Runs a location-settings check as a two-argument remote call. The stored request is passed to
 * the first argument, which is cast to ClientImpl. The second argument is cast to
 * TaskCompletionSource and wrapped in a StatusResultListener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.SJowARcXwM;

public final class ListenerRegistrationCall implements SJowARcXwM {
    public final LocationSettingsRequest listenerHolder;

    public ListenerRegistrationCall (LocationSettingsRequest locationSettingsRequest) {
        this.listenerHolder = locationSettingsRequest;
    }

    @Override
    public final void HISPj7KHQ7(Object object, Object object2) throws RemoteException {
        LocationSettingsRequest locationSettingsRequest = this.listenerHolder;
        ((ClientImpl)object).checkLocationSettings(locationSettingsRequest, new StatusResultListener((TaskCompletionSource)object2), null);
    }
}

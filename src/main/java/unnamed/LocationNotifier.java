/*
 * Adapts a Play services ListenerHolder notification. notifyListener casts the held listener to
 * LocationListener, so any other listener type throws ClassCastException. It then passes the
 * stored location; a failed notification is ignored.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class LocationNotifier implements ListenerHolder.Notifier {

    public final Location location;

    public LocationNotifier(LocationCallbackImpl locationCallback, Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(location);
    }

    @Override
    public final void onNotifyListenerFailed() {
        // Do nothing
    }
}

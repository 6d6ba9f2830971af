/*
 * Location callback that, under its own lock, wraps each Location with itself in a
 * LocationNotification and hands it to locationHolder's eyd3OXAZgV method. locationHolder must be
 * assigned before any location arrives.
 */
package unnamed;

import android.location.Location;

public final class LocationCallbackImpl extends com.google.android.gms.location.cWbN6pumKk {

    public com.google.android.gms.common.api.internal.DxDJysLV5r<LocationUpdateListener> locationHolder;

    @Override
    public final synchronized void A(Location location) {
        locationHolder.eyd3OXAZgV(new LocationNotification(this, location));
    }
}

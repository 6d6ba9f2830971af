/*
 * Forwards location results and availability changes to a listener kept in a ListenerHolder. Each
 * callback wraps its value, together with this forwarder, in a notifier object and passes it to
 * notifyListener. release, which is synchronized, clears the holder's listener.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackForwarder extends com.google.android.gms.location.BsUTWEAMAI {
  public final ListenerHolder<LocationUpdateCallback> mTaskSource;
  public LocationCallbackForwarder(ListenerHolder<LocationUpdateCallback> taskSource) {
    mTaskSource = taskSource;
  }

  @Override
  public final void I(final LocationResult locationResult) {
  mTaskSource.notifyListener(new LocationResultNotifier(this, locationResult));
  }

  @Override
  public final void l0(final LocationAvailability locationAvailability) {
  mTaskSource.notifyListener(new LocationAvailabilityNotifier(this, locationAvailability));
  }

  public final synchronized void release() {
    mTaskSource.clear();
  }
}

/*
 * Callback for location updates; each call receives a Location marked never null.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

public interface LocationListener {

    void onLocationChanged(@RecentlyNonNull Location location);
}

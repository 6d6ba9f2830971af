/*
 * View contract driven by a RideMapPresenter: initialize the map, show a labeled marker or a
 * region, and move the camera to given coordinates.
 */
package unnamed;

import android.content.Context;

public interface RideMapView extends BaseView<RideMapPresenter> {
    void initMap(Context context);
    void showMarker(double latitude, double longitude, String label, int size, Boolean animate);
    void showRegion(double latitude, double longitude, int measure, int direction);
    void moveCamera(double latitude, double longitude, int zoom, int animationDuration);
}

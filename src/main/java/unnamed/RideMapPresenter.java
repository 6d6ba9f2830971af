package unnamed;

/** The screen that a RideMapView draws for: the ride map's counterpart, which the map view is attached to. */
public interface RideMapPresenter {
}

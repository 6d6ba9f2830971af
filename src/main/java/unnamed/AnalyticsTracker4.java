package unnamed;

import java.util.Map;

/**
 * What the fuel-type step (FuelTypeFragment) asks of the screen that hosts the add-vehicle steps: record its events,
 * show progress, and go on once a fuel type is chosen or the vehicle is saved.
 */
public interface AnalyticsTracker4 {
    /**
     * params and eventName go out together as one event.
     */
    void logEvent(Map<String, ?> params, String eventName);

    void trackEvent(String event);

    void showProgress();

    void showLoading(boolean loading);

    /**
     * percent is how far through the add-vehicle steps the user is.
     */
    void setProgress(int percent);

    /** The vehicle is saved: the steps are done. */
    void hideContent();

    /** Make, model and fuel are chosen and the registration number comes next. */
    void onVehicleSelected(String make, String model, String rowKey, String carSize, String fuelType);
}

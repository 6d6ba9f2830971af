package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/**
 * The registration-number screen's presenter (VehicleViewModelImpl): saves a vehicle's number, then makes that
 * vehicle the default.
 */
public interface Router {
    /**
     * The save and default steps below report their outcome to the view attached here.
     */
    void attachView(AddRegNumberView view);

    /**
     * Calls after this point have no view to report to.
     */
    void detachView();

    /** Saves the number of the vehicle being edited. */
    void fetchVehicleDetails(OrderVehicleDetail orderVehicleDetail);

    /** Saves the number of a vehicle the customer already has. */
    void refreshVehicleDetails(OrderVehicleDetail orderVehicleDetail);

    /** Adds the vehicle with its number. */
    void addVehicle(OrderVehicleDetail orderVehicleDetail);
}

package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/**
 * The vehicle-edit screen (EditVehicleActivity) as its presenter (VehicleDetailPresenterImpl) drives it.
 */
public interface VehicleDetailView {
    void onUpdateSuccess();

    void showError(String error);

    void showProgress(boolean active);

    void dismissKeyboard();

    /**
     * Fills the screen's fields from the given vehicle.
     */
    void showVehicleDetail(OrderVehicleDetail vehicle);

    void showLogin();
}

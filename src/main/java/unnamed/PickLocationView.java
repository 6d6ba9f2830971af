/*
 * Declares the calls the pick-location presenter makes on its screen. They cover progress, the
 * order and its vehicle, and messages. They also set the next button's state, pass the saved
 * addresses, return a location check's result as an int, and go back or finish the flow.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/**
 * The pick-location screen as its presenter calls it.
 */
public interface PickLocationView {
    void showProgress(boolean isProgress);

    void setVehicleDetail(OrderVehicleDetail vehicleDetail);

    void showMessage(String message);

    void onOrderLoaded(CustomerOrder customerOrder);

    void onNavigateBack();

    void setNextButtonEnabled(boolean enabled);

    void onSavedAddressesReceived(List<Address> addresses);

    void onLocationValidated(int result);

    void finishFlow();
}

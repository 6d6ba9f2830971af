package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/** The address list (AddressActivity) as AddressPresenter drives it. */
public interface AddressView {

    /**
     * Shown when there are no addresses to list.
     */
    void showEmptyState();

    /**
     * true shows the progress indicator, false hides it.
     */
    void showProgress(boolean show);

    void setVehicleDetail(OrderVehicleDetail vehicleDetail);

    /** The addresses to pick one from for the order. */
    void onAddressesLoaded(List<Address> addresses);

    void showSnackbar(String message);

    /** The order in the cart, before its address is picked. */
    void populateServices(CustomerOrder order);

    void openAddAddress();

    /** The picked address is stored on the cart. */
    void onAddressSaved();

    void displayAddresses(List<Address> addresses);

    /** zipLevel 1: the address lies in a served zone. */
    void onLocationResult(int zipLevel, int id);

    void showMessage(String message);

    /**
     * Called when the request needs the user to sign in again.
     */
    void navigateToLogin();
}

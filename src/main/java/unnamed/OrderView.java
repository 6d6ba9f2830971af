/*
 * Declares every call a presenter can make on the cart screen. It covers the loading and refresh
 * indicators and the cart and order counts. It shows the order, its vehicle, a lead, grouped
 * service items, the price and the payment option. It also covers messages and errors, the network
 * error, the empty state, and going back or to login. The interface holds no state;
 * implementations decide how each call is rendered.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/** The cart screen as CartPresenter drives it. */
public interface OrderView {

    void addService(NewService service);

    void hideDialog();

    void navigateBack();

    void navigateToLogin();

    void refreshList();

    void setButtonEnabled(boolean enabled);

    void setCartCount(Long count);

    void setLoading(boolean loading);

    void setOrderCount(int leadId);

    void setRefreshing(boolean refreshing);

    void showEmptyState();

    void showError(String message);

    /**
     * The row key, fuel type and vehicle id arrive as separate arguments beside the lead object.
     */
    void showLead(String rowKey, String fuelType, ActiveLeads lead, int vehicleId);

    void showMessage(String message);

    void showNetworkError();

    void showOrder(CustomerOrder order);

    /**
     * One call carries the display text, the coupon code, the amount and whether the payment is a
     * subscription.
     */
    void showPaymentOption(String text, String couponCode, double amount, boolean isSubscription);

    void showPrice(String couponCode, double amount);

    void showServiceItems(String name, List<ClubbedServiceItem> items);

    void showTime(String status, Integer price, int vendorId);

    void showVehicle(OrderVehicleDetail vehicle);

    void updateVehicle(OrderVehicleDetail vehicle);
}

/*
 * View callbacks for a screen that lists an order's vehicles and shows loading, empty,
 * network-error and back-navigation states.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

public interface OrderVehicleView extends LoadingView {

    void setLoading(boolean loading);

    void showVehicles(List<OrderVehicleDetail> vehicles);

    void navigateBack();

    void showNetworkError();

    void showEmptyState();
}

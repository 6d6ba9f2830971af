/*
 * Callbacks the presenter makes on the FASTag screen: going back, errors, loading, the service and
 * vehicle shown, cart state, a created order id, or a message when the service is already added.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/** The FASTag screen as FasTagPresenter drives it (FasTagActivity). */
public interface FasTagView {

    void onBack();

    void showError(String error);

    void showService(NewService service);

    void setVehicleDetail(OrderVehicleDetail orderVehicleDetail);

    void setAddedToCart(boolean addedToCart);

    void setLoading(boolean loading);

    void onOrderCreated(long orderId);

    void onAlreadyAdded(String message);
}

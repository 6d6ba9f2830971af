/*
 * Callbacks OfferLandingPresenter drives: a loading flag, three failure forms (no data, no
 * network, a message) and lost authentication, then the content to fill in (default vehicle,
 * promotion, services) and the notice that a service reached the cart.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.HomePageServices;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.promotion.PromotionData;

/** What OfferLandingPresenter shows on the offer landing screen. */
public interface OfferLandingView {

    void showLoading(boolean loading);

    void showNoData();

    void showNetworkError();

    void showError(String message);

    void onAuthenticationFailed();

    void showDefaultVehicle(OrderVehicleDetail vehicle);

    void showPromotion(PromotionData promotion);

    void showServices(HomePageServices services);

    void onServiceAddedToCart();
}

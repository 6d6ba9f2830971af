/*
 * Callbacks a presenter uses to drive a service-order screen. They cover progress and refresh
 * indicators, reviews, pricing, service details and items, vehicle details, messages and
 * snackbars, an empty state, enabling submit and clearing the entered fields, along with signals
 * for leaving the screen.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

import java.util.List;

public interface ServiceOrderView extends BaseView2 {
    void showProgress();
    void hideProgress();
    void setRefreshing(boolean isRefreshing);
    void showReviews(List<ServiceReview> reviews);
    void showError(String error);
    void setSubmitEnabled(boolean enabled);
    void clearFields();
    /**
     * The subtotal arrives as an int and the visit fee as a double, while the total comes as a
     * ServicesEntity rather than a number; showVisitFee, enableTaxes and applyPromoCode are
     * separate display switches.
     */
    void showPricing(
            int subTotal,
            boolean enableTaxes,
            boolean applyPromoCode,
            boolean showVisitFee,
            double visitFee,
            ServicesEntity total);
    void showService(NewService text, boolean isPrePay, boolean selected);
    void showServiceItems(List<NewOrderServiceItem> items);
    void showVehicleDetails(OrderVehicleDetail details);
    void showMessage(String message);

    void showEmptyView();
    void hideEmptyView();

    /** The session was refused: the screen leaves for the start. */
    void onFinishRequested();

    /** The network failed. */
    void onCartCleared();

    void showSnackbar(String message);


}

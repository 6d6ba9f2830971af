/*
 * Declares the callbacks the service list presenter uses to drive its screen: the loading shimmer
 * and status bar, the vehicle, the current category and its services or an empty state, item
 * options and category content, coupons, the cart summary and banner, and actions such as
 * dialling, login and error messages.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

import java.util.List;

/**
 * The service list screen as its presenter drives it (ServiceListActivity).
 */
public interface ServiceListContract {

    void showShimmer(boolean isShow);

    void setStatusBarLight(boolean isLight);

    void onVehicleDetailLoaded(OrderVehicleDetail orderVehicleDetail);

    void setVehicleDetail(OrderVehicleDetail orderVehicleDetail);

    void onSparesChanged(boolean showSpare);

    void onCategoryChanged(ServiceCategory newCategory);

    void showServices(List<NewService> services);

    void showEmptyState();

    void showItemOptions(List<NewOrderServiceItem> serviceItems);

    void showCategoryContent(CategoryContentList list);

    void hideFooter();

    void showCoupons(List<CouponList> coupons);

    /**
     * totalAmount is passed as a String rather than a number, so the screen shows the text the
     * caller built; cabinSanitizerService is a single ServicesEntity passed alongside the counts.
     */
    void updateCartSummary(int itemCount, String totalAmount, boolean hasCoupon, boolean hasPendingPayments,
                           ServicesEntity cabinSanitizerService);

    void hideCartSummary();

    /**
     * The added flag picks between the two states of one row, which is identified by both
     * serviceId and leadId.
     */
    void updateCartItem(int serviceId, int leadId, boolean added);

    void showCartBanner();

    void hideCartBanner();

    void dialPhone();

    void showSnackbar(String msg);

    void showNetworkError();

    void navigateToLogin();
}

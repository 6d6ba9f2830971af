/*
 * Screen contract that a presenter calls to move the user on to login, vehicle choice or service
 * choice, to show loading and errors, and to fill the screen. It covers the vehicle, category
 * content or its empty state, panel sides, the chosen service, the cart and its summary, coupons,
 * and whether adding a service worked.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CouponList;
import com.zenviro.pitstopcustomerapp.data.models.DentingPaintingService;
import com.zenviro.pitstopcustomerapp.data.models.PanelSide;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;

import java.util.List;

/** What DentingPaintingPresenterImpl shows on the denting and painting screen. */
public interface DentingPaintingView {

    void openLogin();

    void openVehicleSelection();

    void openServiceSelection();

    void setLoading(boolean loading);

    void showError(String message);

    void showVehicleDetail(OrderVehicleDetail vehicle);

    void showCategoryContent(CategoryContentList content);

    void showCategoryEmpty();

    void showPanelSides(List<PanelSide> panelSides);

    void showSelectedService(DentingPaintingService service);

    void showCartItems(List<ServicesEntity> items);

    void showEmptyCart();

    /**
     * Takes the cart's item count, three flags for garage, FASTag and membership, and a cabin
     * sanitizer service entry; hideCartSummary is the call that removes this summary again.
     */
    void showCartSummaryDetails(int cartCount, boolean hasGarage, boolean hasFasTag, boolean hasMembership,
                                ServicesEntity cabinSanitizer);

    void hideCartSummary();

    void showCoupons(List<CouponList> coupons);

    void onServiceAdded();

    void onServiceAddFailed();
}

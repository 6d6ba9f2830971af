/*
 * View contract, extending BaseView2, that a presenter drives to show progress, RsaService lists,
 * applied coupons, snackbar messages and empty or session-expired states, and to show, edit or
 * submit vehicle details and RSA requests.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

public interface RsaOrderView extends BaseView2 {
    void showProgress();
    void hideProgress();
    void showServices(List<RsaService> services);
    void onCouponApplied(String couponName);
    void showSnackbar(String message);
    void onSessionExpired();
    void showEmpty();
    void submitRsaRequest(RsaRequestBody body, Order order, int shopId);
    void showVehicleDetail(OrderVehicleDetail vehicleDetail);
    void editVehicleDetail(OrderVehicleDetail vehicleDetail);
}

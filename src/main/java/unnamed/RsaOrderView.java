package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

public interface RsaOrderView extends BaseView2 {
    void showLoading();
    void showServices(List<RsaService> services);
    void showMessage(String message);
    void showEmpty();
    void submitRsaRequest(RsaRequestBody body, Order order, int shopId);
    void showVehicleDetail(OrderVehicleDetail vehicleDetail);
    void editVehicleDetail(OrderVehicleDetail vehicleDetail);
    void showNoInternet();
}

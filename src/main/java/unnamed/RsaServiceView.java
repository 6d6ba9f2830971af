/*
 * Lists what the presenter of the roadside-assistance service list calls on its screen: the
 * vehicle, the services or their absence, loading and no-internet states, and the location search.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.RsaService;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/** The roadside-assistance service list (RsaServiceActivity), as its presenter drives it. */
public interface RsaServiceView {
    void showVehicleDetails(OrderVehicleDetail vehicle);
    void showNoService();
    void showLoading(boolean loading);
    void showServices(List<RsaService> services);
    void showNoInternet();
    void storeVehicleId(OrderVehicleDetail vehicle);
    void openLocationSearch();
}

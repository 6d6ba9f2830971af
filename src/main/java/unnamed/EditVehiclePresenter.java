/*
 * Contract for a vehicle-editing presenter: attach a VehicleDetailView, load or save a vehicle,
 * then detach.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

public interface EditVehiclePresenter {

    void setListener(VehicleDetailView listener);

    void saveVehicle(OrderVehicleDetail vehicleDetail);

    void detach();

    void loadVehicle(int vehicleId);

}

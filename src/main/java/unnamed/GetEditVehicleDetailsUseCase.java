package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;

import java.util.Map;

/**
 * Saves a changed vehicle of the customer and answers with that vehicle as the server now holds it.
 */
public class GetEditVehicleDetailsUseCase {

    public final CustomerRepository repository;

    public GetEditVehicleDetailsUseCase(CustomerRepository repository) {
        this.repository = repository;
    }

    public ApiResult2<OrderVehicleDetail> getEditVehicleDetails(OrderVehicleDetail orderVehicleDetail) {
        // Looks up the saved vehicle by id in the customer that the save returns. The first match
        // wins, and no match gives EmptyVehicleException.
        return repository.addVehicle(orderVehicleDetail).flatMap(customer -> {
            for (OrderVehicleDetail vehicle : customer.getVehicles()) {
                if (vehicle.getId() == orderVehicleDetail.getId()) {
                    return ApiResult2.just(vehicle);
                }
            }
            return ApiResult2.<OrderVehicleDetail>error(new EmptyVehicleException());
        });
    }

    /** Saves the changed vehicle under VEHICLE; answers with the customer's details. */
    public ApiResult2<CustomerDetails> updateVehicle(Map<String, Object> data) {
        // VEHICLE must hold an OrderVehicleDetail, or the cast throws; a missing key passes null.
        return repository.addVehicle((OrderVehicleDetail) data.get("VEHICLE"));
    }
}

/*
 * Finds one vehicle by id in the customer's current profile, failing with EmptyVehicleException
 * when no vehicle matches.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;

import java.util.Map;

/**
 * The customer's vehicles as the customer's details hold them.
 */
public class OrderRepository3 {

    public final CustomerRepository repository;

    public OrderRepository3(CustomerRepository repository) {
        this.repository = repository;
    }

    /** The vehicle whose id is under VEHICLE_ID. */
    public ApiResult2<OrderVehicleDetail> fetchVehicleDetail(Map<String, Object> data) {
        // A missing VEHICLE_ID unboxes null and throws NullPointerException here, before any
        // result is built.
        int vehicleId = (Integer) data.get("VEHICLE_ID");
        return repository.getCurrentProfile().flatMap(customer -> {
            // Returns the first vehicle whose id matches; for VEHICLE_ID 7 and vehicles 3 and 7,
            // the second one is returned.
            for (OrderVehicleDetail vehicle : customer.getVehicles()) {
                if (vehicle.getId() == vehicleId) {
                    return ApiResult2.just(vehicle);
                }
            }
            return ApiResult2.<OrderVehicleDetail>error(new EmptyVehicleException());
        });
    }
}

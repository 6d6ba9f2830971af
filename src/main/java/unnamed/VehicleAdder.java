/*
 * Reads vehicle fields from a loosely typed map and forwards them to
 * CustomerRepository.refreshCustomer. addVehicle returns that result as is. addVehicleDetail
 * chains it through findDefaultVehicle to yield the default vehicle instead, or an error result
 * when no vehicle is marked as default.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;

import java.util.Map;

public class VehicleAdder {

    public final CustomerRepository repository;

    public VehicleAdder(CustomerRepository repository) {
        this.repository = repository;
    }

    public ApiResult2<CustomerDetails> addVehicle(Map<?, ?> credentials) {
        String carId = (String) credentials.get("ROW_KEY");
        // A missing REG_NUM key falls back to an empty string; the other keys are read directly
        // and yield null when absent.
        String pinCode = credentials.containsKey("REG_NUM") ? (String) credentials.get("REG_NUM") : "";
        String plate = (String) credentials.get("EXTRA_FUEL");
        // Unboxing throws NullPointerException if IS_DEFAULT_VEHICLE is absent or null, before the
        // repository is called.
        boolean shouldBeDefaultVehicle = (Boolean) credentials.get("IS_DEFAULT_VEHICLE");
        String nickName = (String) credentials.get("NICK_NAME");
        return repository.refreshCustomer(carId, pinCode, plate, shouldBeDefaultVehicle, nickName);
    }

    public ApiResult2<OrderVehicleDetail> addVehicleDetail(Map<?, ?> credentials) {
        String carId = (String) credentials.get("ROW_KEY");
        String pinCode = credentials.containsKey("REG_NUM") ? (String) credentials.get("REG_NUM") : "";
        String plate = (String) credentials.get("EXTRA_FUEL");
        boolean shouldBeDefaultVehicle = (Boolean) credentials.get("IS_DEFAULT_VEHICLE");
        String nickName = (String) credentials.get("NICK_NAME");

        return repository.refreshCustomer(carId, pinCode, plate, shouldBeDefaultVehicle, nickName)
                .flatMap(amountResponse -> findDefaultVehicle(amountResponse));
    }

    private ApiResult findDefaultVehicle(CustomerDetails amountResponse) throws Exception {
        OrderVehicleDetail defaultVehicle = null;
        // Picks the first vehicle whose getDefVehicle() equals 1, passes it to
        // changeVehicleNickname and stops, so later vehicles with the same flag are ignored.
        for (OrderVehicleDetail vehicle : amountResponse.getVehicles()){
            if (vehicle.getDefVehicle() == 1){
                defaultVehicle = vehicle;
                repository.changeVehicleNickname(vehicle);
                break;
            }
        }
        // With no flagged vehicle, including an empty list, the result is an error carrying
        // EmptyVehicleException instead of a null success.
        return defaultVehicle != null ? ApiResult2.success(defaultVehicle) : ApiResult2.error(new EmptyVehicleException());
    }

}

package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException;

import java.util.Map;

/**
 * The customer's account as Home uses it: the details and wallet (getCustomerDetails), the vehicle
 * saved on the account, and the logout.
 */
public class VehicleService {

    public final CustomerRepository repository;

    public VehicleService(CustomerRepository repository) {
        this.repository = repository;
    }

    public ApiResult2<AmountResponse> getAmountDue() {
        return repository.getCurrentProfile();
    }

    public ApiResult2<AmountResponse> updateLocation(Map<?, ?> location) {
        return repository.updateLocation(location);
    }

    /** Ends the session on the server (logout) and clears what the device holds of the account. */
    public ApiResult2<String> clearVehicle() {
        return repository.fetchCustomerKey().map(message -> {
            repository.clearData();
            return message;
        });
    }

    /**
     * The account's default vehicle, stored as the device's default; an account without vehicles
     * fails with EmptyListException, one without a default with EmptyVehicleException.
     */
    public ApiResult2<OrderVehicleDetail> getSavedVehicle() {
        return repository.getCurrentProfile().map(customer -> {
            if (ListUtils.isEmpty(customer.getVehicles())) {
                throw new EmptyListException();
            }
            for (OrderVehicleDetail vehicle : customer.getVehicles()) {
                if (vehicle.getDefVehicle() == 1) {
                    repository.selectDefaultVehicle(customer.getVehicles());
                    return vehicle;
                }
            }
            throw new EmptyVehicleException();
        });
    }
}

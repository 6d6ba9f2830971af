package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;

/** The lead (POST createLeadgen) made of the services of a cart. */
public class CreateLeadUseCase {

    public final ServiceRepository3 repository;

    public CreateLeadUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    public ApiResult2<CreateLeadGenResponse> createLead(String rowKey, String fuelType, int vehicleId, String make,
                                                        String model, String registrationNumber, int scheduleServiceId,
                                                        CustomerOrder order) {
        return repository.createLeadForOrder(rowKey, fuelType, vehicleId, make, model, registrationNumber,
                scheduleServiceId, order);
    }
}

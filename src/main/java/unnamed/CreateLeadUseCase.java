package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CreateLead;
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse;
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;

/**
 * Sends a lead (a customer's request for a call about a service) and gives the id of the lead the server made.
 */
public class CreateLeadUseCase {

    public final ServiceRepository3 repository;

    public CreateLeadUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

    public ApiResult2<Integer> createLead(CreateLead lead) {
        // Keeps only the new lead's id from the response and drops the rest.
        return repository.createLead(lead).map(response -> response.getId());
    }

    public ApiResult2<CreateLeadGenResponse> createLead(String rowKey, String fuelType, int vehicleId, String make,

                                                        String model, String registrationNumber, int scheduleServiceId,

                                                        CustomerOrder order) {
        // Hands every argument unchanged to createLeadForOrder and returns its full response,
        // unlike the overload above.
        return repository.createLeadForOrder(rowKey, fuelType, vehicleId, make, model, registrationNumber,
                scheduleServiceId, order);
    }
}

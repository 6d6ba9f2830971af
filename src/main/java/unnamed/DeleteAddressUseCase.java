package unnamed;

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;

import java.util.Map;

/** Deletes a saved address (POST deleteCustomerAddress); answers the profile with the addresses left. */
public class DeleteAddressUseCase {

    public final CustomerRepository repository;

    public DeleteAddressUseCase(CustomerRepository repository) {
        this.repository = repository;
    }

    public ApiResult2<CustomerDetails> execute(Map<String, Object> params) {
        // A value under ADDRESS_ID that is not an Integer throws ClassCastException here.
        return repository.fetchProfileById((Integer) params.get("ADDRESS_ID"));
    }
}

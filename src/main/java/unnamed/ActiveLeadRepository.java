package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;

import java.util.List;
import java.util.Map;

/**
 * The customer's open leads (getCustomerActiveLeads), from which Home rebuilds the cart.
 */
public class ActiveLeadRepository {

    public final ServiceRepository3 repository;

    public ActiveLeadRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** The session identifies the customer; Home matches the lead to the city's app key itself. */
    public ApiFuture<List<ActiveLeads>> getActiveLeads(Map<String, Object> params) {
        return repository.fetchActiveLeads();
    }
}

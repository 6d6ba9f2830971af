package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;

import java.util.List;
import java.util.Map;

/** The customer's open leads (GET getCustomerActiveLeads). */
public class ActiveLeadRepository {

    public final ServiceRepository3 repository;

    public ActiveLeadRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** The map's EXTRA_APP_KEY is the session's app key, which the repository sends itself. */
    public ApiFuture<List<ActiveLeads>> getActiveLeads(Map<String, Object> params) {
        return repository.fetchActiveLeads();
    }
}

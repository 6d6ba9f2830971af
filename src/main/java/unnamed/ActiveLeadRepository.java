package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;

import java.util.List;
import java.util.Map;

/**
 * The customer's open leads (service requests not yet booked), from the server.
 */
public class ActiveLeadRepository {

    public final ServiceRepository3 repository;

    /**
     * Every lead request goes through this repository, which the caller supplies.
     */
    public ActiveLeadRepository(ServiceRepository3 repository) {
        this.repository = repository;
    }

    /** The map carries the caller's EXTRA_APP_KEY; the repository asks for the session's city. */
    public ApiFuture<List<ActiveLeads>> getActiveLeads(Map<String, Object> params) {
        // Nothing from the map reaches the request; what is sent is up to the repository.
        return repository.fetchActiveLeads();
    }
}

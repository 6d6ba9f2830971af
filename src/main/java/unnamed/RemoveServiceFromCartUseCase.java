/*
 * Pulls a lead id, a service key and an add-or-remove flag from the request map and forwards them
 * to the repository.
 */
package unnamed;

import java.util.Map;

public class RemoveServiceFromCartUseCase {

             public final ServiceRepository3 repository;

             public RemoveServiceFromCartUseCase(ServiceRepository3 repository) {
        this.repository = repository;
    }

             public void shutdown() {
            repository.clearCartInBackground();
    }

             public ApiResult2<String> handleRequest(Map<?, ?> map) {

        // A missing LEAD_ID or SERVICE_ADD_REMOVE entry throws NullPointerException when it is
        // unboxed, and a value of the wrong type throws ClassCastException.
        int leadId = (Integer) map.get("LEAD_ID");
        String serviceId = (String) map.get("SERVICE_KEY");
        boolean added = (Boolean) map.get("SERVICE_ADD_REMOVE");
        return repository.fetchSlotAvailability(leadId,serviceId,added);
    }
}

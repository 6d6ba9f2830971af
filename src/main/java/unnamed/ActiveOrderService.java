package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.ActiveOrder;

import java.util.List;
import java.util.Map;

/**
 * The customer's orders that Home shows in its active-order card (getCustomerActiveOrders).
 */
public class ActiveOrderService {

    public final CustomerRepository repository;

    /**
     * Every request goes through this repository, which the caller supplies.
     */
    public ActiveOrderService(CustomerRepository repository) {
        this.repository = repository;
    }

    /** The session identifies the customer; the parameters add nothing to the request. */
    public ApiResult2<List<ActiveOrder>> getActiveOrders(Map<String, Object> params) {
        // Nothing is cached here, so each call makes a new request.
        return repository.fetchActiveOrders();
    }
}

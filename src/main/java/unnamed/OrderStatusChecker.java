package unnamed;

import java.util.Map;

/**
 * Tells the order detail screen whether the order under "ORDER_ID" has been marked dirty (a push or a
 * quotation update changed it) since its details were loaded, so that the screen offers to reload it.
 */
public class OrderStatusChecker {

    public final OrderRepository2 repository;

    public OrderStatusChecker(OrderRepository2 repository) {
        this.repository = repository;
    }

    public boolean isActionAllowed(Map<?, ?> request) {
        // True when no copy is kept, which is also the case for an order that was never loaded.
        return !repository.isKept((Integer) request.get("ORDER_ID"));
    }
}

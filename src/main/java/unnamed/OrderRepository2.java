package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.QuoteUpdateBody;
import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * The orders' detail repository: an order's details from the server (order/{orderId}), kept in memory per
 * order until the order is marked dirty (a push or a quotation update changed it), its timeline
 * (orderTrackDetail/{orderId}), the quotation decisions (updateQuotationStatus) and cancelling it with a
 * refund mode (cancelOrder).
 */
public class OrderRepository2 {

    public final Retrofit retrofit;
    public final CustomerDatabase database;
    public final AuthManager session;
    /**
     * Holds at most one copy per order id; setOrderDirty, markNeedsRefresh and requestStatus
     * remove it.
     */
    private final Map<Integer, OrderDetails> details = new ConcurrentHashMap<>();

    public OrderRepository2(Retrofit retrofit, CustomerDatabase database, AuthManager session) {
        this.retrofit = retrofit;
        this.database = database;
        this.session = session;
    }

    private ApiService api() {
        return retrofit.create(ApiService.class);
    }

    /**
     * The details of the order under "ORDER_ID": the kept copy, unless "FETCH_FROM_REMOTE" is true or none
     * is kept.
     */
    public ApiResult2<OrderDetails> getOrderDetails(Map<?, ?> queryMap) {
        // ORDER_ID must be an Integer; a missing one throws NullPointerException on unboxing.
        int orderId = (Integer) queryMap.get("ORDER_ID");
        OrderDetails kept = details.get(orderId);
        // Only Boolean.TRUE forces a fetch; a missing key or the string "true" uses the kept copy.
        if (kept != null && !Boolean.TRUE.equals(queryMap.get("FETCH_FROM_REMOTE"))) {
            return ApiResult2.just(kept);
        }
        return api().getOrderDetails(session.getSessionId(), session.getUserPhone(), orderId)
                .map(order -> {
                    // Every fetch, forced or not, replaces the kept copy.
                    details.put(orderId, order);
                    return order;
                });
    }

    public ApiResult2<OrderDetails> get(Map<?, ?> queryMap) {
        return getOrderDetails(queryMap);
    }

    public ApiResult<String> updateQuotation(QuoteUpdateBody body) {
        return api().updateQuotationStatus(session.getSessionId(), session.getUserPhone(), body);
    }

    /** Drops the kept copy, so that the next load asks the server. */
    public ApiResult<Boolean> setOrderDirty(int orderId) {
        // Answers true whether or not a copy was kept.
        details.remove(orderId);
        return ApiResult.just(true);
    }

    public ApiResult<Boolean> markNeedsRefresh(int orderId) {
        return setOrderDirty(orderId);
    }

    public ApiResult2<List<OrderTimeLine>> getOrderTimeline(int orderId) {
        return api().getOrderTrackDetail(session.getSessionId(), session.getUserPhone(), orderId);
    }

    /** Cancels the order with the customer's notes, from the zone, refunded the way refundMode names. */
    public ApiResult2<String> requestStatus(int orderId, String notes, int zone, String refundMode) {
        // The copy is dropped before the request, so even after a failed cancel the next load goes
        // to the server.
        details.remove(orderId);
        return api().cancelOrder(session.getSessionId(), session.getUserPhone(), orderId, zone, session.getCustomerId(),
                notes, refundMode);
    }

    /** Whether the order's details are kept, i.e. it was loaded and not marked dirty since. */
    public boolean isKept(int orderId) {
        // Also false for an order that was never loaded, not only for one marked dirty.
        return details.containsKey(orderId);
    }
}

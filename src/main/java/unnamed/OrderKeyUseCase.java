package unnamed;

import java.util.Map;

/**
 * The order calls of the feedback presenters, by the keys of their map: "ORDER_KEY" answers the
 * order's id; else the feedback of "ORDER_ID" ("ORDER_RATING", "ORDER_NOTES", "ORDER_TAGS",
 * "FEEDBACK_ORDER_TYPE") is sent and the server's status answered.
 */
public class OrderKeyUseCase {

    public final DatabaseKeyStore store;

    public OrderKeyUseCase(DatabaseKeyStore store) {
        this.store = store;
    }

    public ApiResult2 execute(Map<String, Object> params) {
        // ORDER_KEY takes precedence, and with it the feedback keys are ignored. Values of the
        // wrong type throw ClassCastException.
        if (params.containsKey("ORDER_KEY")) {
            return store.getOrderIdByKey((String) params.get("ORDER_KEY"));
        }
        return store.submitOrderFeedback((Integer) params.get("ORDER_ID"), (Integer) params.get("ORDER_RATING"),
                (String) params.get("ORDER_NOTES"), (String) params.get("ORDER_TAGS"), (String) params.get("FEEDBACK_ORDER_TYPE"));
    }
}

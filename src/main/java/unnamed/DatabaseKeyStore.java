package unnamed;

import retrofit2.Retrofit;

/** The order calls of the feedback screens: the order behind a link's key, and an order's feedback. */
public class DatabaseKeyStore {

    public final Retrofit retrofit;
    public final AuthManager session;

    public DatabaseKeyStore(Retrofit retrofit, AuthManager session) {
        this.retrofit = retrofit;
        this.session = session;
    }

    /**
     * Session id and phone are read from the session on each call, not stored, so the call always
     * uses the login current at that moment.
     */
    public ApiResult2<Integer> getOrderIdByKey(String orderKey) {
        return retrofit.create(ApiService.class).getOrderIdByKey(session.getSessionId(), session.getUserPhone(), orderKey);
    }

    public ApiResult2<String> submitOrderFeedback(int orderId, int rating, String notes, String tags, String feedbackType) {
        return retrofit.create(ApiService.class)
                .submitOrderFeedback(session.getSessionId(), session.getUserPhone(), orderId, rating, notes, tags, feedbackType);
    }
}

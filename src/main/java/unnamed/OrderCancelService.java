package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CheckPenaltyResponse;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Asks the server whether cancelling or rescheduling an order now costs a penalty: by order and kind
 * (checkPenalty), or by a request map with "ORDER_ID" and "EVENT_TYPE" (checkPenaltyV2).
 */
public class OrderCancelService {

    public final Retrofit retrofit;
    public final AuthManager session;

    public OrderCancelService(Retrofit retrofit, AuthManager session) {
        this.retrofit = retrofit;
        this.session = session;
    }

    public ApiResult2<CheckPenaltyResponse> checkCancelPenalty(int orderId, String type) {
        // Sends only the customer id, unlike checkPenalty, which also sends the session id and
        // phone.
        return retrofit.create(ApiService.class).checkPenalty(session.getCustomerId(), orderId, type);
    }

    public ApiFuture<CheckPenaltyResponse> checkPenalty(Map<String, Object> request) {
        // ORDER_ID must hold an Integer and EVENT_TYPE a String; a value of any other type throws
        // ClassCastException.
        return retrofit.create(ApiService.class).checkPenaltyV2(session.getSessionId(), session.getUserPhone(),
                session.getCustomerId(), (Integer) request.get("ORDER_ID"), (String) request.get("EVENT_TYPE"));
    }
}

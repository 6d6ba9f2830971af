package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.data.models.ExoCallResponse;

import java.util.Map;
import java.util.UUID;

import retrofit2.Retrofit;

/**
 * The click-to-call service that connects the customer to an order's agent, and the record of the
 * call on the order. The telephony provider's API (initiateCall) is a stand-in: it can't be had here,
 * so it checks the two numbers and hands back the queued call with a new sid, as the provider answers,
 * and no phone rings. registerCall records the call's sid on the order at the app's own server
 * (updateOrderStatusCall).
 */
public class CallApi {

    private final Retrofit retrofit;
    private final AuthManager session;

    public CallApi(Retrofit retrofit, AuthManager session) {
        this.retrofit = retrofit;
        this.session = session;
    }

    public ApiResult2<ExoCallResponse> initiateCall(Map<String, Object> params) {
        String to = String.valueOf(params.get("TO_MOBILE_NUMBER")).replaceAll("\\D", "");
        String from = String.valueOf(params.get("FROM_NUMBER")).replaceAll("\\D", "");
        if (to.length() < 10 || from.length() < 10) {
            return ApiResult2.error(new IllegalArgumentException("Both numbers must be phone numbers"));
        }
        JsonObject call = new JsonObject();
        call.addProperty("Sid", UUID.randomUUID().toString().replace("-", ""));
        call.addProperty("From", from);
        call.addProperty("To", to);
        call.addProperty("Direction", "outbound-api");
        call.addProperty("Status", "queued");
        JsonObject response = new JsonObject();
        response.add("call", call);
        return ApiResult2.just(new Gson().fromJson(response, ExoCallResponse.class));
    }

    public ApiResult2<String> registerCall(Map<String, Object> params) {
        return retrofit.create(ApiService.class).updateOrderStatusCall(String.valueOf(params.get("SESSION_ID")),
                session.getUserPhone(), (Integer) params.get("ORDER_ID"), String.valueOf(params.get("EXO_CALLER_KEY")));
    }
}

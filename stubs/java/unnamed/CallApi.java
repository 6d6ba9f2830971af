package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ExoCallResponse;

import java.util.Map;

/**
 * Stand-in for the click-to-call service (the telephony provider's API, not in the tree) that
 * connects the customer to an order's agent and records the call on the order. The provider can't
 * be had here: no call is connected, and the app offers to call the agent by hand.
 */
public class CallApi {

    public ApiResult2<ExoCallResponse> initiateCall(Map<String, Object> params) {
        return ApiResult2.error(new java.io.IOException("The call service is not available"));
    }

    public ApiResult2<String> registerCall(Map<String, Object> params) {
        return ApiResult2.error(new java.io.IOException("The call service is not available"));
    }
}

/*
 * Wraps PaymentApi calls for order, payment and wallet operations, turning raw server results into
 * success values or CreatedException errors through flatMap steps. getOrderId and
 * createRazorPayPayment post-process their responses; the other two methods return the API's
 * result unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.data.models.payment.CheckWalletPaymentResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayPayment;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayResponse;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PaymentRepository {

    public final PaymentApi paymentApi;

    public PaymentRepository(PaymentApi paymentApi) {
        this.paymentApi = paymentApi;
    }

    public ApiResult2<String> getOrderId(int siteId, double slotBookingAmount) {
        return paymentApi.calculateAmount(siteId, slotBookingAmount)
                .flatMap(orderId -> parseOrderId(orderId));
    }

    /**
     * isNotBlank rejects null, empty and whitespace-only ids, so "  " becomes an error while "abc"
     * succeeds unchanged.
     */
    public static ApiResult parseOrderId(String orderId) throws Exception {
        if (!StringUtils.isNotBlank(orderId)) {
            return ApiResult2.error(new CreatedException());
        }
        return ApiResult2.success(orderId);
    }

    public ApiResult2<RazorPayApiResponse> fetchRazorPayApi(Map<?, ?> razorPayMap) {
        // Both entries are cast to String: a missing key yields null, and a non-String value
        // throws ClassCastException.
        String razorPayUrl = (String) razorPayMap.get("URL");
        String razorPayKey = (String) razorPayMap.get("KEY_ID");
        return paymentApi
                .fetchRazorPayConfig(razorPayUrl, razorPayKey);
    }

    public ApiResult2<RazorPayPayment> createRazorPayPayment(int bookingId, long amount, String customerId) {
        return paymentApi.createPayment(bookingId, amount, customerId)
                .flatMap(response -> parseRazorPayPayment(response));
    }

    public static ApiResult parseRazorPayPayment(RazorPayResponse response) throws Exception {
        // Success needs a non-null inner response with a status code of exactly 200; any other
        // code, such as 201, or a null inner response becomes an error.
        if (response.getResponse() != null && response.getResponse().getStatusCode() == 200) {
            // A new Gson instance parses the order taken from the response body into
            // RazorPayPayment.
            final RazorPayPayment payment = new Gson()
                    .fromJson(response.getResponse().getBody().getOrder(), RazorPayPayment.class);
            return ApiResult2.success(payment);
        } else {
            return ApiResult2.error(new CreatedException());
        }
    }

    public ApiFuture<CheckWalletPaymentResponse> checkWalletPayment(int bookingId) {
        return paymentApi.fetchWalletStatus(bookingId);
    }
}

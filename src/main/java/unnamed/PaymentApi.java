package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.payment.CheckWalletPaymentResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The payment endpoints that PaymentRepository calls: Razorpay's payment methods, a Razorpay order
 * made by the backend for an order's amount, the prepay amount of a slot booking, and whether an
 * order's wallet payment is done.
 */
public interface PaymentApi {

    @GET
    ApiResult2<RazorPayApiResponse> fetchRazorPayConfig(
            @Url String url,
            @Query("key_id") String razorPayKey
    );

    @GET("requestRazorPayPayment")
    ApiResult2<RazorPayResponse> createPayment(
            @Query("orderId") int orderId,
            @Query("amount") long amount,
            @Query("customerId") String customerId
    );

    /**
     * Although this is a POST, both values go as query parameters and there is no request body.
     */
    @POST("applyPrepayDiscount")
    ApiResult2<String> calculateAmount(
            @Query("orderId") int orderId,
            @Query("prePayDiscount") double prePayDiscount
    );

    @GET("checkWalletPayment")
    ApiFuture<CheckWalletPaymentResponse> fetchWalletStatus(
            @Query("orderId") int orderId
    );
}

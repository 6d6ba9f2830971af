/*
 * Callbacks a payment screen receives: order, vehicle and coupon results, loading and error
 * states, price updates, and a request to start a Razorpay payment with an id.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/** The coupon payment screen (CouponPaymentActivity) as its presenter, CartPaymentPresenter, reports to it. */
public interface CartPaymentView {
    void onCustomerOrderLoaded(CustomerOrder customerOrder, boolean isWalletOnly);

    void onOrderVehicleLoaded(OrderVehicleDetail orderVehicleDetail);

    void onCouponApplied(CustomerOrder customerOrder, String discountMessage, String couponCode, double discountValue, boolean isBank);

    void onCouponRemoved();

    void onErrorRetry();

    void showCouponApplied(String couponCode, double couponAmount);

    void setLoading(boolean loading);

    void showNetworkError();

    void onBackRequested();

    void onPaymentStatus(String paymentStatus);

    /**
     * Amounts arrive as doubles with a walletOnly flag; the cart count in onCartCountLoaded is a
     * long.
     */
    void onPriceUpdated(double price, double prepaidAmount, boolean walletOnly);

    void onCartCountLoaded(long cartCount);

    void showMessage(String message);

    void startRazorpayPayment(String razorPayId);
}

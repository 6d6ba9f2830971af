/*
 * Declares the callbacks the pre-payment presenter makes on its screen. These cover loaded
 * vehicle, order, payment method and wallet data, computed amounts, coupon state, progress
 * indicators and the terminal events of confirmation, session expiry and cancellation.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;

/** The pre-payment screen (PrePaymentActivity) as its presenter, BookingPrePaymentPresenter, reports to it. */
public interface BookingPrePaymentView {
    void closeScreen();

    void onPaymentMethodsLoaded(RazorPayApiResponse razorPayApiResponse);

    void onRazorPayOrderCreated(String razorPayOrderID);

    void onOrderLoaded(CustomerOrder customerOrder, boolean changeView);

    void openOrderConfirmation();

    void onPaymentResult(String status);

    void onVehicleDetailLoaded(OrderVehicleDetail vehicleDetail);

    void onSessionExpired();

    void onOrderAlreadyCancelled();

    /**
     * The noCoupon flag reports the case where no coupon applies; the message, code and discount
     * come alongside it.
     */
    void onCouponStatusLoaded(String couponMessage, String couponCode, double couponDiscount, boolean noCoupon);

    void onCartCountLoaded(Long cartCount);

    void onCouponRemoved();

    void onWalletInfoLoaded(boolean walletCashValue, String walletText, double walletCash);

    /**
     * The first two amounts are boxed Double values and may be null; the wallet amounts are
     * primitive doubles. autoPayNow goes with them.
     */
    void onAmountsCalculated(Double orderAmountOnline, Double cashbackAmount, double walletPayable, double priceFromWallet, boolean autoPayNow);

    void showError(String errorMessage);

    void showMessage(String message);

    void showCouponApplied(String couponName, double amount);

    void disablePayButton();

    void showProgress(boolean show);

    void showLoader(boolean show);
}

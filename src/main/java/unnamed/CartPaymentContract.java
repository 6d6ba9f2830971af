/*
 * Two cart calls take rowKey, fuelType and serviceId. The payment calls differ in types: paymentId
 * is an int in payWithRazorPay but a String in payWithGateway, and walletBalance is a long.
 */
package unnamed;

/** The coupon payment screen's presenter (CartPaymentPresenter), as CouponPaymentActivity calls it. */
public interface CartPaymentContract {
    void attachView(CartPaymentView view);

    void detachView();

    CartPaymentView getView();

    void clearCart();

    void loadDefaultVehicle();

    void updateTotal(double couponDiscount, double total, boolean fromSummary);

    void payWithRazorPay(long walletBalance, String appKey, int paymentId);

    void payWithGateway(String paymentId, int orderId, double base, double maintenance, boolean isRecurring, int gateway);

    void removeServiceFromCart(String rowKey, String fuelType, int serviceId);

    void refreshCartView(String rowKey, String fuelType, int serviceId);
}

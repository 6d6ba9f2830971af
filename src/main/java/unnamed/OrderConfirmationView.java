/*
 * Callbacks OrderConfirmationPresenter drives on the confirmation screen. They cover loading, the
 * vehicle, the wallet amount, the cart status, the service summary, and the order with its payment
 * options. They also cover the discount or coupon result and the failures: a message, lost
 * authentication, or a slot no longer free. Two callbacks lead away, to success by order id or on
 * to payment with the coupon type.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/** The order confirmation screen as its presenter (OrderConfirmationPresenter) sees it. */
public interface OrderConfirmationView {
    void setLoading(boolean loading);

    void showVehicleDetail(OrderVehicleDetail vehicleDetail);

    void showWalletAmount(double amount);

    void onCartStatus(long cartId);

    void setServiceSummary(String services, boolean hasKitService);

    void displayOrder(CustomerOrder order);

    void updatePaymentOptions(boolean membership, CustomerOrder order);

    void showDiscountApplied(CustomerOrder order, String message, String couponCode, double amount, boolean automatic);

    void onCouponApplied(String couponCode, double amount);

    void showError(String message);

    void onAuthenticationError();

    void showSlotUnavailable();

    void navigateToSuccess(int orderId);

    void proceedToPayment(String couponType, int orderId);
}

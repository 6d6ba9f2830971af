/*
 * Assigns dependencies into a PaymentActivity's fields: an AuthManager into sessionManager and a
 * PaymentConfig into presenter. Each goes through its own static method, and the two can be called
 * in either order.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.wallet_payment.PaymentActivity;

public final class PaymentActivityInjector {

    public static void injectCustomer(
            PaymentActivity paymentActivity,
            AuthManager authManager) {
        paymentActivity.sessionManager = authManager;
    }

    public static void injectPaymentConfig(
            PaymentActivity paymentActivity,
            PaymentConfig paymentConfig) {
        paymentActivity.presenter = paymentConfig;
    }
}

/*
 * Static setters that assign a PrePaymentActivity's fields directly; setBookingInfo stores its
 * BookingInfo in the presenter field.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.PrePaymentActivity;

public final class PrePaymentActivityHelper {

    public static void setUserSession(PrePaymentActivity prePaymentActivity, AuthManager session) {
        prePaymentActivity.session = session;
    }

    public static void setBookingInfo(PrePaymentActivity prePaymentActivity, BookingInfo bookingInfo) {
        prePaymentActivity.presenter = bookingInfo;
    }
}

/*
 * Injects dependencies into an OrderConfirmationActivity instance passed to inject.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationActivity;

public interface OrderConfirmationInjector {
    void inject(OrderConfirmationActivity orderConfirmationActivity);
}

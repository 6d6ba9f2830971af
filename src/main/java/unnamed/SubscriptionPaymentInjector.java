/*
 * Declares injection of members into a SubscriptionPaymentActivity instance.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.subscription.SubscriptionPaymentActivity;

public interface SubscriptionPaymentInjector {
    void inject(SubscriptionPaymentActivity subscriptionPaymentActivity);
}

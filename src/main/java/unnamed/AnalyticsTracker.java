package unnamed;

import java.util.Map;

/**
 * The analytics tracker under the name that other screens use; the app hands out one tracker for
 * both names. Built on the cart (CartPaymentModule's clear-cart use case, which the payment
 * presenters call once an order is paid), an event sent through it also empties the cart.
 */
public class AnalyticsTracker extends AnalyticsTracker3 {

    public ServiceRepository3 cart;

    public AnalyticsTracker() {
    }

    public AnalyticsTracker(ServiceRepository3 cart) {
        this.cart = cart;
    }

    /**
     * The event is recorded first, then the cart is cleared. Built without a cart, this only
     * records.
     */
    @Override
    public void trackEvent(Map<String, ?> event) {
        super.trackEvent(event);
        if (cart != null) {
            cart.clearCartInBackground();
        }
    }

    /**
     * Goes through trackEvent, so it clears the cart as well.
     */
    public void execute(Map<String, ?> event) {
        trackEvent(event);
    }
}

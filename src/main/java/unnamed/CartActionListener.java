package unnamed;

/**
 * A list whose rows show whether their service is in the cart: the screen tells it when a service went in or came
 * out, and when the page scrolls.
 */
public interface CartActionListener {

    void onAddToCart(int position, int serviceId);

    void onRemoveFromCart(int position, int serviceId);

    /** The service list's rows do not move with the page. */
    default void onScrollUp(int scrollState, int offset) {
    }

    /**
     * Does nothing by default, like onScrollUp.
     */
    default void onScrollDown(int scrollState, int offset) {
    }
}

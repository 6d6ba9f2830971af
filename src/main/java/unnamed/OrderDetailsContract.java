package unnamed;

/**
 * Presenter of the doorstep feedback screen: the order it rates, named by id or by the key of a
 * feedback link. Its screen contract is the nested OrderDetailsView (the order timeline's
 * OrderDetailsView is another interface).
 */
public interface OrderDetailsContract {
    void attachView(OrderDetailsView view);

    void detachView();

    void loadOrderDetails(int orderId);

    /**
     * Used for a feedback link, where the order is named by its key rather than its id.
     */
    void loadOrderByKey(String key);

    interface OrderDetailsView {
        void showFirstStep(int orderId, String technicianName);

        void showLoading(boolean loading);

        void showError(String error);

        void openContactUs();

        void onAuthenticationFailed();
    }
}

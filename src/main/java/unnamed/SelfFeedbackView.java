package unnamed;

/**
 * View contract of the self drive-in feedback screen, with the calls of its presenter.
 */
public interface SelfFeedbackView {
    void showLoading(boolean isLoading);

    void showSnackbar(String message);

    void showToast(String message);

    void goToDashboard();

    /**
     * rating is on the customer's scale, before the presenter doubles it for the server.
     */
    void openFeedbackShare(int orderId, int rating);

    void setOrderId(int orderId);

    void setExpHeaderText(String expHeaderText);
}

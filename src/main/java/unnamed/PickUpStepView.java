package unnamed;

/** What the pickup feedback's rating steps share: a message, a toast, and going back when the session has ended. */
public interface PickUpStepView {
    void showMessage(String message);

    void showToast(String message);

    /**
     * Called when the server refuses the session, after it has been marked expired.
     */
    void goBack();
}

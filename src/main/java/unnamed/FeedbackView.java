package unnamed;

/** Screen contract of the pickup feedback's last step (the drop driver's rating), with its presenter's calls. */
public interface FeedbackView {
    void showMessage(String message);

    void showLoading(boolean show);

    void showToast(String message);

    void goBack();

    void close();
}

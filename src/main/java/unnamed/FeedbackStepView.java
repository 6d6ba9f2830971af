package unnamed;

/** Screen contract of the doorstep feedback's second step (the work on the car), with its presenter's calls. */
public interface FeedbackStepView {
    void showProgress(boolean show);

    void showMessage(String message);

    void showToast(String message);

    void goBack();

    void close();
}

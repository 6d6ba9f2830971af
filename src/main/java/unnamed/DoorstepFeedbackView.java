package unnamed;

/** Screen contract of the doorstep feedback's first step (the mechanic's rating), with its presenter's calls. */
public interface DoorstepFeedbackView {
    /**
     * Moves the screen on to the feedback's second step.
     */
    void showStepTwo();

    void showToast(String message);

    void showMessage(String message);

    void goBack();
}

package unnamed;

/** Screen contract of the pickup feedback's first step (the pickup driver's rating), with its presenter's calls. */
public interface PickUpStepOneView {
    void showMessage(String message);

    void showToast(String message);

    void goBack();

    void goToStepTwo();
}

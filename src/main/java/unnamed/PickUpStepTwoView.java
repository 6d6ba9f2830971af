package unnamed;

/** Screen contract of the pickup feedback's second step (the work on the car), with its presenter's calls. */
public interface PickUpStepTwoView {
    void showMessage(String message);

    void showToast(String message);

    void goBack();

    void goToStepThree();
}

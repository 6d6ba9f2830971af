package unnamed;

/** Screen contract of the pickup feedback screen, with its presenter's calls. */
public interface PickUpFeedbackView {
    void showStepOne(int orderId, String technicianName, String dropDriverName);

    void showLoading(boolean show);

    void showToast(String message);

    void goBack();
}

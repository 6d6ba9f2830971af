package unnamed;

/** Presenter of the pickup feedback's second step: sends the rating of the work on the car. */
public interface PickUpStepTwoPresenter extends BaseView<PickUpStepTwoView> {
    /**
     * Implemented by PickUpStepTwoPresenterImpl, which sends it as the "over_all" feedback.
     */
    void sendFeedback(int orderId, int rating, String notes, String tags);
}

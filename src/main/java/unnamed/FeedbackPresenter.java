package unnamed;

/**
 * View contract for feedback, bound to DoorstepFeedbackView through BaseView.
 */
public interface FeedbackPresenter extends BaseView<DoorstepFeedbackView> {
    void submitFeedback(int orderId, int rating, String notes, String tags);
}

package unnamed;

/**
 * View contract for feedback, bound to DoorstepFeedbackView through BaseView.
 */
public interface FeedbackPresenter extends BaseView<DoorstepFeedbackView> {
    void showDialogMessage(int title, int message, String tag, String data);
}

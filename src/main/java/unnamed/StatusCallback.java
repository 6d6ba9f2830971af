/*
 * View callback for FeedbackStepView that receives a result code, status, title and message.
 */
package unnamed;

public interface StatusCallback
        extends BaseView<FeedbackStepView> {
    void onResult(int code, int status, String title, String message);
}

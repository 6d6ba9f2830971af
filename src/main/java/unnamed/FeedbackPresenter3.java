/*
 * Presenter that submits an overall order rating with notes and tags, then reports the outcome to
 * an attached view. onResult shows progress and packs the order id, rating, notes, tags and a
 * fixed feedback type into a map. It runs the use case on the I/O scheduler and delivers results
 * on the main scheduler. The view can be attached or detached at any time, so every callback
 * checks it for null before touching it.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;

public class FeedbackPresenter3 implements StatusCallback {
    public final AuthManager userPrefs;
    public FeedbackStepView view;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final OrderKeyUseCase orderKeyUseCase;

    public FeedbackPresenter3(Scheduler scheduler, Scheduler scheduler2, AuthManager authManager, OrderKeyUseCase orderKeyUseCase, GetActivityOrderUseCase getActivityOrderUseCase) {
        this.ioScheduler = scheduler;
        this.mainScheduler = scheduler2;
        this.userPrefs = authManager;
        this.orderKeyUseCase = orderKeyUseCase;
    }

    @Override
    public void onResult(int i, int i2, String str, String str2) {
        FeedbackStepView feedbackStepView = this.view;
        if (feedbackStepView != null) {
            feedbackStepView.showProgress(true);
        }
        // The keys are the request's parameter names, and the integer id and rating are boxed into
        // the raw map.
        HashMap hashMap = new HashMap();
        hashMap.put("ORDER_ID", i);
        hashMap.put("ORDER_RATING", i2);
        hashMap.put("ORDER_NOTES", str);
        hashMap.put("ORDER_TAGS", str2);
        hashMap.put("FEEDBACK_ORDER_TYPE", "over_all");
        this.orderKeyUseCase.execute(hashMap).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler).subscribe(new ApiCallback<String>() {

            @Override
            public void onSuccess(String str) {
                if (FeedbackPresenter3.this.view != null) {
                    FeedbackPresenter3.this.view.showProgress(false);
                    // Only a case-insensitive "success" reply shows the message and closes the
                    // screen. Any other reply just hides progress and leaves the screen open.
                    if ("success".equalsIgnoreCase(str)) {
                        FeedbackPresenter3.this.view.showMessage("Feedback recorded successfully");
                        FeedbackPresenter3.this.view.close();
                    }
                }
            }

            @Override
            public void onError(Throwable th) {
                if (FeedbackPresenter3.this.view != null) {
                    FeedbackPresenter3.this.view.showProgress(false);
                    // An authentication failure marks the session expired and navigates back,
                    // instead of showing the generic message.
                    if (th instanceof AuthenticationException) {
                        FeedbackPresenter3.this.userPrefs.setSessionExpired(true);
                        FeedbackPresenter3.this.view.goBack();
                        return;
                    }
                    FeedbackPresenter3.this.view.showMessage("Something went wrong");
                }
            }

            @Override
            public void onComplete() {
                if (FeedbackPresenter3.this.view != null) {
                    FeedbackPresenter3.this.view.showProgress(false);
                }
            }
        });
    }

    @Override
    public void attachView(FeedbackStepView feedbackStepView) {
        this.view = feedbackStepView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

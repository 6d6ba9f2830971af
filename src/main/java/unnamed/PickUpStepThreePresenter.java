/*
 * Submits the last step's rating with type "drop" through OrderKeyUseCase and drives the attached
 * FeedbackView from the reply. Loading shows from the call until success, error or completion
 * hides it. Unlike the shared step base, this class waits for the server before it leaves the
 * screen, and it compares the status without regard to case. Work is subscribed on the io
 * scheduler and observed on the main one. Each view call is skipped while no view is attached.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the pickup feedback's last step: sends the drop driver's rating as the order's
 * "drop" feedback; the screen closes once the server answers "success".
 */
public class PickUpStepThreePresenter implements FeedbackPresenter<FeedbackView> {

    /**
     * Null between detachView and the next attachView. The callbacks still run then, but they
     * touch nothing.
     */
    public FeedbackView view;

    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final AuthManager userPrefs;
    public final OrderKeyUseCase orderKeyUseCase;

    public PickUpStepThreePresenter(Scheduler ioScheduler, Scheduler mainScheduler, AuthManager userPrefs,
                                    OrderKeyUseCase orderKeyUseCase) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.userPrefs = userPrefs;
        this.orderKeyUseCase = orderKeyUseCase;
    }

    @Override
    public void submitFeedback(int orderId, int rating, String notes, String tags) {
        if (view != null) {
            // Loading is shown before the request starts. If no view is attached at this moment,
            // nothing is shown, though a later callback may still hide it.
            view.showLoading(true);
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("ORDER_RATING", rating);
        paramMap.put("ORDER_NOTES", notes);
        paramMap.put("ORDER_TAGS", tags);
        // Uses the same keys as the other steps' requests; only the type differs.
        paramMap.put("FEEDBACK_ORDER_TYPE", "drop");
        orderKeyUseCase.execute(paramMap)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String status) {
                        if (view != null) {
                            view.showLoading(false);
                            // Any other status, for example "failed", only hides loading and
                            // leaves the screen open with no message.
                            if ("success".equalsIgnoreCase(status)) {
                                view.showMessage("Feedback recorded successfully");
                                // The view field stays set after close until detachView runs.
                                view.close();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            // A refused session sets the expired flag and goes back. The return
                            // skips the generic message.
                            if (e instanceof AuthenticationException) {
                                userPrefs.setSessionExpired(true);
                                view.goBack();
                                return;
                            }
                            view.showMessage("Something went wrong");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Also hides loading, so whichever callback runs last leaves it hidden.
                        if (view != null) {
                            view.showLoading(false);
                        }
                    }
                });
    }

    @Override
    public void attachView(FeedbackView view) {
        // Replaces any earlier view; the callbacks read this field, so a request already running
        // reports to the new view.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

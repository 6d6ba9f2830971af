/*
 * Drives the doorstep feedback screen. It builds a keyed parameter map from the form values and
 * runs it through orderKeyUseCase on the two given schedulers. Results are reported back to
 * whichever view is attached at that moment. attachView must come before submitFeedback for any
 * view callback to fire, and detachView clears the reference so later results go nowhere. The
 * step-two call is made as soon as subscribe returns, not from the success callback.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter2 implements FeedbackPresenter<DoorstepFeedbackView> {

    /**
     * Null when no view is attached; each callback re-reads it at call time and checks it for null
     * before use.
     */
    public DoorstepFeedbackView view;

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager repository;
    public final OrderKeyUseCase orderKeyUseCase;

    public FeedbackPresenter2(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            AuthManager repository,
            OrderKeyUseCase orderKeyUseCase,
            GetActivityOrderUseCase getActivityOrderUseCase
    ) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.repository = repository;
        this.orderKeyUseCase = orderKeyUseCase;
    }

    @Override
    public void submitFeedback(int memberId, int rating, String improvements, String comment) {
        // Values go into a HashMap under fixed string keys; memberId is sent as ORDER_ID, and
        // FEEDBACK_ORDER_TYPE is always technician.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ORDER_ID", memberId);
        paramMap.put("ORDER_RATING", rating);
        paramMap.put("ORDER_NOTES", improvements);
        paramMap.put("ORDER_TAGS", comment);
        paramMap.put("FEEDBACK_ORDER_TYPE", "technician");
        // subscribeOn sets where the request runs and observeOn sets where the callbacks below
        // run, so view calls happen on observeScheduler.
        orderKeyUseCase.execute(paramMap)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        DoorstepFeedbackView view = FeedbackPresenter2.this.view;
                        if (view != null) {
                            // An authentication failure marks the session expired in the
                            // repository before leaving the screen; any other error only shows a
                            // toast.
                            if (e instanceof AuthenticationException) {
                                repository.setSessionExpired(true);
                                view.goBack();
                            } else {
                                view.showToast("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String status) {
                        DoorstepFeedbackView view = FeedbackPresenter2.this.view;
                        if (view != null) {
                            "success".equalsIgnoreCase(status);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Runs whatever the outcome; with synchronous schedulers the callbacks above will already
        // have run by this point.
        if (view != null) {
            view.showStepTwo();
        }
    }

    @Override
    public void attachView(DoorstepFeedbackView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

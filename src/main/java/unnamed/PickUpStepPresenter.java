/*
 * Shared base for the feedback steps. It holds the attached view, two schedulers and the session
 * store, and turns one rating into a keyed parameter map for OrderKeyUseCase. Subclasses call send
 * and then advance their own view. Work is subscribed on one scheduler and observed on the other,
 * and only an error can reach the view, and only while one is attached.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

/**
 * The pickup feedback's rating steps: each sends its rating as the order's feedback of one type and moves the screen
 * on without waiting for the answer; a refused session marks the session expired and goes back.
 */
public abstract class PickUpStepPresenter<V extends PickUpStepView> implements BaseView<V> {

    /**
     * Null when no view is attached. Each view call in the callbacks checks it, so an error that
     * arrives after detachView is dropped.
     */
    public V view;

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager repository;
    public final OrderKeyUseCase orderKeyUseCase;

    protected PickUpStepPresenter(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager repository,
                                  OrderKeyUseCase orderKeyUseCase) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.repository = repository;
        this.orderKeyUseCase = orderKeyUseCase;
    }

    protected void send(int orderId, int rating, String notes, String tags, String feedbackType) {
        // The map goes to the use case as built. The type string, "pickup" or "over_all" from the
        // two step presenters, tags which feedback the rating counts as.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("ORDER_RATING", rating);
        paramMap.put("ORDER_NOTES", notes);
        paramMap.put("ORDER_TAGS", tags);
        paramMap.put("FEEDBACK_ORDER_TYPE", feedbackType);
        // The subscription is not kept, so detachView does not stop a request already running; the
        // callbacks only check whether a view is present.
        orderKeyUseCase.execute(paramMap)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // The session flag is set before the view leaves. Any other error
                            // shows the generic toast instead.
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
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void attachView(V view) {
        // Replaces any earlier view; an error from a request started before still reports to the
        // new one.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

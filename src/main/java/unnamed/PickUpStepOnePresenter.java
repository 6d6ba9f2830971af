package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the pickup feedback's first step: sends the pickup driver's rating as the order's
 * "pickup" feedback and moves the screen on to the second step, as the doorstep's first step does.
 */
public class PickUpStepOnePresenter implements EventRecorder {

    public PickUpStepOneView view;

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager repository;
    public final OrderKeyUseCase orderKeyUseCase;

    public PickUpStepOnePresenter(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager repository,
                                  OrderKeyUseCase orderKeyUseCase) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.repository = repository;
        this.orderKeyUseCase = orderKeyUseCase;
    }

    @Override
    public void recordEvent(int orderId, int rating, String notes, String tags) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("ORDER_RATING", rating);
        paramMap.put("ORDER_NOTES", notes);
        paramMap.put("ORDER_TAGS", tags);
        paramMap.put("FEEDBACK_ORDER_TYPE", "pickup");
        orderKeyUseCase.execute(paramMap)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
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
        if (view != null) {
            view.goToStepTwo();
        }
    }

    @Override
    public void attachView(PickUpStepOneView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

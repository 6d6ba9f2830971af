package unnamed;

import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the pickup feedback's second step: sends the rating of the work on the car as the
 * order's "over_all" feedback and moves the screen on to the last step. The order service that
 * InjectionModule hands in is not kept.
 */
public class PickUpStepTwoPresenterImpl implements PickUpStepTwoPresenter {

    public PickUpStepTwoView view;

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager repository;
    public final OrderKeyUseCase orderKeyUseCase;

    public PickUpStepTwoPresenterImpl(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager repository,
                                      OrderKeyUseCase orderKeyUseCase, OrderApiService orderApiService) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.repository = repository;
        this.orderKeyUseCase = orderKeyUseCase;
    }

    @Override
    public void sendFeedback(int orderId, int rating, String notes, String tags) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("ORDER_RATING", rating);
        paramMap.put("ORDER_NOTES", notes);
        paramMap.put("ORDER_TAGS", tags);
        paramMap.put("FEEDBACK_ORDER_TYPE", "over_all");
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
            view.goToStepThree();
        }
    }

    @Override
    public void attachView(PickUpStepTwoView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}

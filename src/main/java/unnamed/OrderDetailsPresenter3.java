/*
 * Loads an order for a pick-up feedback view, either by numeric id or by first resolving a string
 * key to an id and then loading by that id. Each load shows the loading state, runs its use case
 * on the subscribe scheduler and delivers the result on the observe scheduler. It then hides
 * loading and shows step one or a toast. Every callback checks the view for null, so results that
 * arrive after detachView are dropped.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter3 implements PickUpFeedbackPresenter {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final AuthManager sessionManager;
    public final OrderKeyUseCase orderKeyUseCase;
    public final GetActivityOrderUseCase orderUseCase;

    public OrderDetailsPresenter3(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager sessionManager, OrderKeyUseCase orderKeyUseCase, GetActivityOrderUseCase orderUseCase) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.sessionManager = sessionManager;
        this.orderKeyUseCase = orderKeyUseCase;
        this.orderUseCase = orderUseCase;
    }

    /**
     * Set by attachView and nulled by detachView; callbacks read it when results arrive, not when
     * the load starts.
     */
    public PickUpFeedbackView view;

    @Override
    public void attachView(PickUpFeedbackView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadOrder(final int orderId) {
        if (view != null) {
            view.showLoading(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ORDER_ID", orderId);
        // Every call passes false under FETCH_FROM_REMOTE; this method has no way to request a
        // remote fetch.
        params.put("FETCH_FROM_REMOTE", false);
        orderUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<ActivityOrder>() {
                    @Override
                    public void onComplete() {
                        // no-op

                    }

                    @Override
                    public void onSuccess(ActivityOrder activityOrder) {
                        if (view != null) {
                            view.showLoading(false);
                            // Without job details, step one still shows, with the order id and
                            // empty strings for the name and driver.
                            if (activityOrder.getOrderJobDetail() != null) {
                                view.showStepOne(orderId, activityOrder.getOrderJobDetail().getName(), activityOrder.getOrderJobDetail().getDropDriverName());
                            } else
                                view.showStepOne(orderId, "", "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            // Every failure here, including an AuthenticationException, gets the
                            // same toast; only loadOrderByKey marks the session expired.
                            view.showToast("Something went wrong");
                        }
                    }
                });
    }

    @Override
    public void loadOrderByKey(final String key) {
        if (view != null) {
            view.showLoading(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ORDER_KEY", key);
        orderKeyUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        // no-op
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        if (view != null) {
                            view.showLoading(false);
                            // A positive id starts a second load: loading is hidden here and
                            // loadOrder shows it again, so a key that resolves to 42 ends in
                            // showStepOne for order 42. Zero or a negative id shows the invalid-id
                            // toast instead.
                            if (integer > 0 && view != null) {
                                loadOrder(integer);
                            } else {
                                view.showToast("Invalid OrderId");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            // An authentication failure marks the session expired and leaves the
                            // screen through goBack instead of showing a toast.
                            if (e instanceof AuthenticationException) {
                                sessionManager.setSessionExpired(true);
                                view.goBack();
                            } else {
                                view.showToast("Something went wrong");
                            }
                        }
                    }
                });
    }
}

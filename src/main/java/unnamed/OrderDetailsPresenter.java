/*
 * Presenter that loads an order for an attached view. loadOrderByKey resolves a key to an order id
 * and then calls loadOrderDetails, which fetches the order and shows its first step. Both
 * subscribe on subscribeScheduler, deliver on observeScheduler and toggle the view's loading
 * state. An AuthenticationException becomes session expiry plus onAuthenticationFailed; any other
 * error becomes a generic message. Every callback checks that a view is attached, so results
 * arriving after detachView are dropped.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter implements OrderDetailsContract {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final GetActivityOrderUseCase orderDetailsUseCase;
    /**
     * Despite its name, this is used only to mark the session expired.
     */
    public final AuthManager orderUseCase;
    /**
     * Set by attachView and cleared by detachView; callbacks read it only when a result arrives,
     * not when the request starts.
     */
    public OrderDetailsView view;
    public final OrderKeyUseCase orderKeyUseCase;

    public OrderDetailsPresenter(Scheduler subscribeScheduler,
                                 Scheduler observeScheduler,
                                 AuthManager orderUseCase,
                                 OrderKeyUseCase orderKeyUseCase,
                                 GetActivityOrderUseCase orderDetailsUseCase) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.orderUseCase = orderUseCase;
        this.orderKeyUseCase = orderKeyUseCase;
        this.orderDetailsUseCase = orderDetailsUseCase;
    }

    @Override
    public void attachView(OrderDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadOrderDetails(int orderId){
        if(view!=null) view.showLoading(true);
        Map params = new HashMap();
        params.put("ORDER_ID",orderId);
        // Fixed to false here; only the order id varies between calls.
        params.put("FETCH_FROM_REMOTE", Boolean.FALSE);
        orderDetailsUseCase.execute(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<ActivityOrder>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(ActivityOrder result) {
                        if(view != null){
                            view.showLoading(false);
                            // A missing job detail still shows the first step, with an empty name.
                            if(result.getOrderJobDetail() != null) {
                                view.showFirstStep(orderId, result.getOrderJobDetail().getName());
                            }else{
                                view.showFirstStep(orderId,"");
                            }
                        }
                    }

                    // Errors hide the loading indicator and are reported to the view.
                    @Override
                    public void onError(Throwable throwable) {
                        if(view != null){
                            view.showLoading(false);
                            // The session is marked expired before the view is told, so the view's
                            // handler already sees the flag set.
                            if (throwable instanceof AuthenticationException) {
                                orderUseCase.setSessionExpired(true);
                                view.onAuthenticationFailed();
                            } else {
                                view.showError("Something went wrong");
                            }
                        }
                    }
                });
    }

    @Override
    public void loadOrderByKey(String key){
        if(view !=null) view.showLoading(true);
        Map data = new HashMap();
        data.put("ORDER_KEY",key);
        orderKeyUseCase.execute(data)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(Integer val) {
                        // A positive id chains into loadOrderDetails, which shows loading again;
                        // for example, 42 loads order 42, while 0 or a negative value shows
                        // "Invalid OrderId".
                        if(view != null){
                            view.showLoading(false);
                            if(val > 0 && view !=null ) loadOrderDetails(val);
                            else view.showError("Invalid OrderId");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(view != null){
                            view.showLoading(false);
                            if (throwable instanceof AuthenticationException) {
                                orderUseCase.setSessionExpired(true);
                                view.onAuthenticationFailed();
                            } else {
                                view.showError("Something went wrong");
                            }
                        }
                    }

                });
    }

    @Override
    public void detachView() {
        // Requests already running keep going; their callbacks find no view and do nothing.
        view = null;
    }
}

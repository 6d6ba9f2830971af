/*
 * Runs the self-feedback screen's three server calls: resolving a link key to an order id, loading
 * the order for the header, and submitting the rating. Each call builds a fresh ApiService proxy
 * from the shared Retrofit instance and sends the session id and phone read from userPrefs. Each
 * request is subscribed on ioScheduler and its result is observed on mainScheduler, so the view is
 * updated on mainScheduler's thread. The calls share no state except view and userPrefs. A result
 * that arrives while no view is attached is dropped, so attachView has to come before the loads
 * for their results to reach the screen.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import retrofit2.Retrofit;

/**
 * Presenter of the self drive-in feedback screen: the order named by id or by the key of a link, and
 * the customer's rating of it, which the server keeps out of 10 as Home sends it. Every callback
 * checks view, which may detach while a request runs.
 */
public class SelfFeedbackPresenter {

    /**
     * Null before attachView and after detachView. Each observer reads this field when the result
     * arrives, not when it subscribes, so a screen detached mid-request gets nothing.
     */
    public SelfFeedbackView view;
    public final Retrofit retrofit;
    /**
     * Supplies the session id and phone sent with every request. It is also where an expired
     * session gets flagged when a feedback submission fails on authentication.
     */
    public final AuthManager userPrefs;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    /**
     * The two schedulers decide where each request runs and where its result is delivered.
     */
    public SelfFeedbackPresenter(Retrofit retrofit, AuthManager userPrefs, Scheduler ioScheduler, Scheduler mainScheduler) {
        this.retrofit = retrofit;
        this.userPrefs = userPrefs;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void attachView(SelfFeedbackView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /** The order's workshop heads the rating; an order the server doesn't know sends the customer to the orders. */
    public void loadOrderDetails(int orderId) {
        // This call only sets the header text. It does not keep the order or pass its id on.
        retrofit.create(ApiService.class).getOrderDetails(userPrefs.getSessionId(), userPrefs.getUserPhone(), orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<OrderDetails>() {
                    @Override
                    public void onSuccess(OrderDetails order) {
                        if (view != null) {
                            // Both the partner and its name are checked, so an order with a
                            // partner but no name also gets the generic header. For example, a
                            // partner named "Auto Care" gives "How was your experience at Auto
                            // Care?".
                            view.setExpHeaderText(order.getOrderPartnerDetails() != null && order.getOrderPartnerDetails().getName() != null
                                    ? "How was your experience at " + order.getOrderPartnerDetails().getName() + "?"
                                    : "How was your experience at the workshop?");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Any failure leads to the dashboard, including network and
                            // authentication errors, not just an order the server doesn't know.
                            view.goToDashboard();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** A feedback link names the order by its key. */
    public void loadOrderByPath(String orderKey) {
        // Resolves the key and only hands the resulting id to the view through setOrderId. This
        // method does not load the order's details.
        retrofit.create(ApiService.class).getOrderIdByKey(userPrefs.getSessionId(), userPrefs.getUserPhone(), orderKey)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer orderId) {
                        if (view != null) {
                            view.setOrderId(orderId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // A key that fails to resolve, for any reason, sends the customer to
                            // the dashboard instead of leaving an empty screen.
                            view.goToDashboard();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The rating is doubled before it is sent: a rating of 4 goes to the server as 8, while
     * openFeedbackShare still receives 4. Both outcomes turn the loading indicator off; this
     * method never turns it on.
     */
    public void sendFeedback(int orderId, int rating, String comment, String tags) {
        retrofit.create(ApiService.class)
                .submitOrderFeedback(userPrefs.getSessionId(), userPrefs.getUserPhone(), orderId, rating * 2, comment, tags, "self")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (view != null) {
                            view.showLoading(false);
                            view.openFeedbackShare(orderId, rating);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            // The session is flagged as expired only while a view is attached,
                            // because this check sits inside the view test. Errors other than
                            // authentication only show a snackbar.
                            if (e instanceof AuthenticationException) {
                                userPrefs.setSessionExpired(true);
                                view.showToast("Your session has expired, please log in again");
                            } else {
                                view.showSnackbar("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Drives the RSA confirmation screen. It submits an order request, cancels an order, runs a
 * two-minute countdown and turns order status updates into view calls. Each network call builds an
 * ApiService from the Retrofit instance and sends the session's access token and user id. The call
 * runs on ioScheduler and reports on observeScheduler. The caller attaches and detaches the view.
 * Callbacks check it for null, so results that arrive after detachView are dropped. state holds 0,
 * 1 or 2 and is changed by status updates and by a successful submit.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zenviro.pitstopcustomerapp.data.models.Order;
import com.zenviro.pitstopcustomerapp.data.models.RsaDiscount;
import com.zenviro.pitstopcustomerapp.data.models.RsaRequestBody;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity;

import java.io.IOException;

import retrofit2.Retrofit;

public class RsaConfirmPresenter implements RsaPresenter {

    /**
     * Null when no countdown is running. startTimer starts a countdown only while this is null,
     * and cancelTimer sets it back to null.
     */
    public CountDownTimer countDownTimer;

    //state 0 = created, 1 = tracking, 2 = cancelled;
    public int state = 0;

    public final Scheduler ioScheduler;
    public final Scheduler observeScheduler;
    public final Retrofit retrofit;
    public final AuthManager session;
    /**
     * Null while detached. Callbacks and the timer check this before use.
     */
    public RsaView view;

    public RsaConfirmPresenter(Scheduler ioScheduler, Scheduler observeScheduler,
                               Retrofit retrofit, AuthManager session) {
        this.ioScheduler = ioScheduler;
        this.observeScheduler = observeScheduler;
        this.retrofit = retrofit;
        this.session = session;
    }

    @Override
    public void attachView(RsaView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onStatusChanged(int status) {
        // Statuses 3 and 4 count as confirmed, and state 1 stops the confirmation from showing
        // twice. Any other status, including the 0 sent when the timer runs out, shows failure and
        // sets state 2. With no view attached, state does not change.
        if (status == 3 || status == 4) {
            if (view != null && state != 1) {
                view.showOrderConfirmed(RsaConfirmationActivity.getRsaOrderId());
                state = 1;
            }
        } else {
            if (view != null) {
                view.showOrderFailed();
                state = 2;
            }
        }
    }

    @Override
    public void cancelRequest(int orderId, int orderStatus, int reason) {
        // Does nothing when no view is attached, so no request is sent.
        if (view != null) {
            view.setActionLoading(true);
            ApiService pitStopApi = retrofit.create(ApiService.class);
            pitStopApi.cancelOrder(session.getAccessToken(), session.getUserId(), orderId, orderStatus,
                    reason, "", "")
                    .subscribeOn(ioScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String status) {
                            // The text is compared without regard to case. Any other status text
                            // shows nothing here.
                            if (status.equalsIgnoreCase("SUCCESS")) {
                                if (view != null) {
                                    view.setActionReady(true);
                                    view.showCancelSuccess();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (view != null) {
                                view.setActionReady(true);
                                // Network failures get an internet message. An authentication
                                // failure marks the session expired and sends the user home. Any
                                // other error asks the user to try again.
                                if (throwable instanceof IOException) {
                                    view.showMessage("Please Check your internet");
                                } else if (throwable instanceof AuthenticationException) {
                                    session.setSessionExpired(true);
                                    view.openHome();
                                } else {
                                    view.showMessage("Couldn't Cancel. Please Try again.");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (view != null) {
                                view.setActionReady(true);
                            }
                        }
                    });
        }
    }

    @Override
    public void startTimer() {
        if (countDownTimer == null) {
            // Runs for 120000 ms and ticks every 1000 ms, about 120 ticks. When it finishes, the
            // view gets -1 and the status is treated as 0, which shows failure.
            countDownTimer = new CountDownTimer(120000, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (view != null) {
                        view.updateCountdown(millisUntilFinished);
                    }
                }

                public void onFinish() {
                    if (view != null) {
                        view.updateCountdown(-1);
                        onStatusChanged(0);
                    }
                }
            }.start();
        }
    }

    @Override
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared so that a later startTimer creates a new countdown.
            countDownTimer = null;
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void submitRsaRequest(RsaRequestBody body, int customerId, RsaDiscount discount) {
        // Requires an attached view, because the view is used here before any null check.
        view.setActionLoading(false);
        // The customerId argument is stored as the body's order id, and every request is marked as
        // a retry.
        body.setOrderId(customerId);
        body.setIsRetry(1);
        if(discount!=null) {
            body.setDiscountDescription(discount.getCouponCode());
            body.setDiscount(discount.getDicountAmount());
        }else{
            // With no discount, an empty description and an amount of 0.0 are sent.
            body.setDiscountDescription("");
            body.setDiscount(0.0);
        }
        ApiService pitStopApi = retrofit.create(ApiService.class);
        pitStopApi.createRsaOrder(session.getAccessToken(), session.getUserId(), body)
                .subscribeOn(ioScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ApiCallback<Order>() {
                    @Override
                    public void onSuccess(Order order) {
                        // Saves the new order id, which onStatusChanged reads for the
                        // confirmation. Resetting state to 0 lets a later status 3 or 4 show the
                        // confirmation again.
                        RsaConfirmationActivity.setRsaOrderId(order.getId());
                        state = 0;
                        if (view != null) {
                            view.showFindingMechanic();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            view.setActionReady(false);
                            // A CreatedException shows the order as failed. Unlike in
                            // cancelRequest, an IOException here falls through to the generic
                            // error message.
                            if (throwable instanceof CreatedException) {
                                view.showOrderFailed();
                            } else if (throwable instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.openHome();
                            } else {
                                view.showError("Unknown error occurred");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.setActionReady(false);
                        }
                    }
                });
    }

}

/*
 * Each public action shows the loading indicator, sends one request through an ApiService proxy or
 * the cancel service, and handles the reply on mainScheduler. There it hides the indicator and
 * tells the view what to open or show. The view field is the only shared state: attachView sets it
 * and detachView clears it, so replies that land after a detach change nothing. checkOrderStatus
 * can lead on to fetchOrderAddress, and the reschedule and cancel failures share showFailure.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CheckPenaltyResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Presenter of an order's help screen: asks whether a reschedule (state 1) or a cancel (state 2) costs a penalty
 * before it goes on, moves the order to a new start, cancels it with the customer's reason and looks up the order's
 * address for an address change. Every callback checks view for null, as the screen may have gone meanwhile.
 */
public class HelpPresenter implements BaseView<HelpView> {

    /**
     * Requests run on networkScheduler and their replies are delivered on mainScheduler, so every
     * view call in the callbacks happens there.
     */
    public final Scheduler networkScheduler;
    public final Scheduler mainScheduler;
    /**
     * Supplies the session id and user phone sent with every ApiService call, and the customer id
     * sent with a cancel.
     */
    public final AuthManager session;
    public final Retrofit retrofit;
    public final OrderCancelService cancelService;
    /**
     * Set by attachView and cleared by detachView; each callback reads it again when the reply
     * arrives rather than holding the one seen at request time.
     */
    public HelpView view;

    public HelpPresenter(Scheduler networkScheduler, Scheduler mainScheduler, AuthManager session, Retrofit retrofit,
                         OrderCancelService cancelService) {
        this.networkScheduler = networkScheduler;
        this.mainScheduler = mainScheduler;
        this.session = session;
        this.retrofit = retrofit;
        this.cancelService = cancelService;
    }

    @Override
    public void attachView(HelpView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * A penalty that applies is shown first; else a reschedule goes on to the slot picker (or, for an address change,
     * to the order's address) and a cancel to the reschedule/cancel screen.
     */
    public void checkOrderStatus(final int orderState, final int orderId, String eventType, final int addressChange) {
        if (view != null) view.showLoading(true);
        Map<String, Object> request = new HashMap<>();
        request.put("ORDER_ID", orderId);
        request.put("EVENT_TYPE", eventType);
        cancelService.checkPenalty(request).subscribeOn(networkScheduler).observeOn(mainScheduler)
                .subscribe(new ResultObserver<CheckPenaltyResponse>() {
                    @Override
                    public void onSuccess(CheckPenaltyResponse response) {
                        if (view == null) return;
                        view.showLoading(false);
                        // The checks run in this order: penalty, then state, then addressChange.
                        // For example, orderState 1 with addressChange 1 and no penalty skips the
                        // first two branches and calls fetchOrderAddress, which shows the
                        // indicator again for its own request.
                        if (response.isApplied()) {
                            // The title depends on state alone: 1 gives the reschedule title and
                            // any other value the cancellation one. The message's %rupee%
                            // placeholder is replaced by the rupee sign before it is shown.
                            view.showActionSheet(orderState, orderState == 1 ? "Reschedule Charges Applicable!"
                                    : "Cancellation Charges Applicable!", response.getMessage().replace("%rupee%", "\u20b9"));
                        } else if (orderState != 1) {
                            view.openRescheduleCancel();
                        } else if (addressChange == 1) {
                            fetchOrderAddress(orderId);
                        } else {
                            view.openTimeSlot();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            view.showSnackbar("Something went wrong");
                        }
                    }
                });
    }

    /**
     * Sends the new start time, slot and surge values for the order. Only a reply equal to
     * SUCCESS, ignoring case, shows the confirmation and calls handleBack; any other reply just
     * hides the indicator.
     */
    public void rescheduleOrder(int orderId, long startTime, int slotId, String surgeType, double surgeValue) {
        if (view != null) view.showLoading(true);
        // retrofit.create builds the ApiService proxy on each call; no proxy is kept in a field.
        retrofit.create(ApiService.class)
                .updateJobStartTime(session.getSessionId(), session.getUserPhone(), orderId, startTime, slotId, surgeType, surgeValue)
                .subscribeOn(networkScheduler).observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (view != null) {
                            view.showLoading(false);
                            if ("SUCCESS".equalsIgnoreCase(response)) {
                                view.showSnackbar("Job rescheduled successfully");
                                view.handleBack();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(e, "Couldn't Reschedule. Please Try again.");
                    }
                });
    }

    /** A cancelled order, no network, or the step's own failure message. */
    private void showFailure(Throwable e, String failure) {
        if (view != null) {
            view.showLoading(false);
            // The cancelled-order exception is tested first, so it always opens the
            // already-cancelled state. Otherwise an IOException, such as a failed connection,
            // shows the internet message, and anything else shows the caller's message.
            if (e instanceof AlreadyCancelledExeption) {
                view.onOrderAlreadyCancelled();
            } else {
                view.showSnackbar(e instanceof IOException ? "Please Check your internet" : failure);
            }
        }
    }

    public void cancelOrder(int orderId, String reason) {
        if (view != null) view.showLoading(true);
        retrofit.create(ApiService.class)
                .cancelOrder(session.getSessionId(), session.getUserPhone(), orderId, 0, session.getCustomerId(), reason, "")
                .subscribeOn(networkScheduler).observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (view != null) {
                            view.showLoading(false);
                            // A SUCCESS reply, in any letter case, opens the cancel dialog; other
                            // replies only hide the indicator, and failures go to showFailure.
                            if ("SUCCESS".equalsIgnoreCase(response)) view.showCancelOrderDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(e, "Couldn't Cancel. Please Try again.");
                    }
                });
    }

    /** The order's service address, for the address change. */
    public void fetchOrderAddress(int orderId) {
        // On success, the loaded order's address id goes to openPickLocation. Failures show a
        // generic message, without the internet or cancelled-order checks of showFailure.
        if (view != null) view.showLoading(true);
        retrofit.create(ApiService.class).getOrderDetails(session.getSessionId(), session.getUserPhone(), orderId)
                .subscribeOn(networkScheduler).observeOn(mainScheduler)
                .subscribe(new ResultObserver<OrderDetails>() {
                    @Override
                    public void onSuccess(OrderDetails order) {
                        if (view != null) {
                            view.showLoading(false);
                            view.openPickLocation(order.getAddressId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            view.showSnackbar("Something went wrong");
                        }
                    }
                });
    }
}

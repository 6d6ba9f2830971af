/*
 * Presenter for actions on a single order: cancelling, checking penalties before a reschedule or
 * cancel, bridging a phone call to the agent, changing the job start time, toggling WhatsApp
 * updates and loading order details. Each action subscribes to a reactive stream on
 * subscriberScheduler and handles results on observerScheduler. The callbacks report to the view
 * set by attachView, and drop their UI work when detachView has cleared it. The shared session
 * supplies credentials, takes the logged-out flag on an AuthenticationException and stores
 * location and key after an order fetch. A successful start-time update chains into
 * setItemChecked, and a successful call chains into updateCallerKey.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CheckPenaltyResponse;
import com.zenviro.pitstopcustomerapp.data.models.ExoCallResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;

public class OrderActionPresenter implements ReportView {
    /**
     * Null until attachView and again after detachView. Callbacks read this field when they run
     * rather than capturing it, so a response that arrives after detach reaches no screen.
     */
    public ReportPresenter view;
    public final OrderStatusChecker statusChecker;
    public final Scheduler observerScheduler;
    public final Scheduler subscriberScheduler;
    public final AuthManager session;
    public final OrderApiService orderApi;
    public final Retrofit retrofit;
    public final CallApi callService;
    public final CustomerRepository whatsAppPreferences;
    public final OrderCancelService cancelService;


    /**
     * Stores the collaborators. The view is not set here, so attachView has to run before any
     * action can report back.
     */
    public OrderActionPresenter(OrderApiService orderApi, OrderStatusChecker statusChecker, Scheduler observerScheduler, Scheduler subscriberScheduler, Retrofit retrofit,
                                AuthManager session, ApiClientFactory apiClientFactory, CallApi callService, CustomerRepository whatsAppPreferences, OrderCancelService cancelService) {
        this.orderApi = orderApi;
        this.statusChecker = statusChecker;
        this.observerScheduler = observerScheduler;
        this.subscriberScheduler = subscriberScheduler;
        this.retrofit = retrofit;
        this.session = session;
        this.callService = callService;
        this.whatsAppPreferences = whatsAppPreferences;
        this.cancelService = cancelService;
    }

    /**
     * Sends a cancel request with serviceType and warningMessage, a fixed 0 and an empty string,
     * using the session id, phone and customer id. Loading is switched on first, then switched off
     * on error, after the success dialog, or on completion. A body other than "SUCCESS" (compared
     * ignoring case) shows nothing beyond clearing the loader.
     */
    @Override
    public void showMessage(int serviceType, String warningMessage) {
        view.showLoading(true);
        ApiService apiService = retrofit.create(ApiService.class);
        apiService
                .cancelOrder(session.getSessionId(), session.getUserPhone(), serviceType, 0, session.getCustomerId(), warningMessage, "")
                .observeOn(observerScheduler)
                .subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            // Network failures are checked first, so they get the connectivity
                            // snackbar and return before the authentication and generic branches
                            // are reached.
                            if (e instanceof IOException) {
                                view.showSnackbar("Please Check your internet");
                                return;
                            }
                            // The session is flagged as logged out before the redirect, so the
                            // stored state matches the login screen that opens.
                            if (e instanceof AuthenticationException) {
                                session.setLoggedOut(true);
                                view.redirectToLogin();

                            } else {
                                view.showSnackbar("Couldn't Cancel. Please Try again.");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if ("SUCCESS".equalsIgnoreCase(response)) {
                            if (view != null) {
                                view.showCancelOrderDialog();
                                view.showLoading(false);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null)
                            view.showLoading(false);
                    }
                });
    }

    /**
     * Asks cancelService whether cancelling orderId under key carries a penalty. serviceType is
     * only forwarded to the action sheet. If a penalty applies, the server message is shown with
     * its "%rupee%" placeholder replaced, for example "Fee %rupee%50" becomes "Fee ₹50". Otherwise
     * the reschedule/cancel screen opens directly.
     */
    @Override
    public void showServiceDetail(int serviceType, int orderId, String key) {
        if (view != null) {
            view.showLoading(true);
        }

        cancelService.checkCancelPenalty(orderId, key).observeOn(observerScheduler)
                .subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<CheckPenaltyResponse>() {
                    @Override
                    public void onSuccess(CheckPenaltyResponse response) {
                        if (view != null) {
                            view.showLoading(false);
                            if (response.isApplied()) {
                                view.showActionSheet(serviceType, "Cancellation Charges Applicable!", response.getMessage().replace("%rupee%", "₹"));
                            } else {
                                view.openRescheduleCancel();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            view.showToast("Something went wrong");
                        }
                    }
                });
    }

    /**
     * Same penalty check, sent as a map with ORDER_ID and EVENT_TYPE, but serviceType picks the
     * flow. A value of 1 is treated as a reschedule and any other value as a cancellation. For
     * example, serviceType 1 with no penalty opens the time-slot picker, while serviceType 2 with
     * a penalty shows the cancellation-charges sheet.
     */
    @Override
    public void showServiceItem(int serviceType, int orderId, String key) {
        if (view != null) {
            view.showLoading(true);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ORDER_ID", orderId);
        map.put("EVENT_TYPE", key);

        cancelService.checkPenalty(map).observeOn(observerScheduler)
                .subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<CheckPenaltyResponse>() {
                    @Override
                    public void onSuccess(CheckPenaltyResponse response) {
                        if (view != null) {
                            view.showLoading(false);
                            if (response.isApplied()) {
                                if (serviceType == 1) {
                                    view.showActionSheet(serviceType, "Reschedule Charges Applicable!", response.getMessage().replace("%rupee%", "₹"));
                                } else {
                                    view.showActionSheet(serviceType, "Cancellation Charges Applicable!", response.getMessage().replace("%rupee%", "₹"));
                                }
                            } else {
                                if (serviceType == 1) {
                                    view.openTimeSlot();
                                } else {
                                    view.openRescheduleCancel();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            view.showToast("Something went wrong");
                        }

                    }

                    // Nothing to do here, because onSuccess and onError already clear the loader.
                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Connects the customer to the agent through callService. A usable agent number leads to an
     * initiateCall request carrying the destination, source and order id. The outcome is always
     * shown through showContact, with the button text and the number to dial chosen per case.
     */
    @Override
    public void showVehicleInfo(String agentNumber, String customerNumber, int id) {

        if (view != null) {
            view.showLoading(true);
        }

        // Negating isNotBlank treats null, empty and whitespace-only numbers alike as missing. In
        // that case the customer is offered the support line in place of the agent.
        if (!StringUtils.isNotBlank(agentNumber)) {
            if (view != null) {
                view.showLoading(false);
                view.showContact("Number Not Available!", "Oops! Seems like there is some issue with the mobile number of the agent. No worries, we recommend you to reach out " +
                        "to our customer support instead. Do you wish to proceed?", "YES", "08000000000", "YES, CALL CUSTOMER SUPPORT");

                return;
            }

        }
        Map<String, Object> resp = new HashMap<>();
        resp.put("TO_MOBILE_NUMBER", agentNumber);
        resp.put("FROM_NUMBER", customerNumber);
        resp.put("ORDER_ID", id);

        callService.initiateCall(resp).observeOn(observerScheduler).subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<ExoCallResponse>() {
                    @Override
                    public void onSuccess(ExoCallResponse response) {
                        if (view != null) {
                            view.showLoading(false);
                            // Only a non-null call object counts as success. Its sid is registered
                            // against the order through updateCallerKey before the confirmation
                            // dialog is shown. A null call falls through to the failure dialog,
                            // which offers to dial agentNumber manually.
                            if (response.getCall() != null) {
                                String callId = response.getCall().getSid();
                                updateCallerKey(id, callId);

                                view.showContact("Call Initiated Successfully!", "We have patched in your call successfully with our agent. Please watch your phone. Incoming call is on it's way.",
                                        "OK", "", "OK");
                                return;
                            }
                            view.showContact("Call Initiation Failed!", "Sorry! We could not initiate call with the agent. Do you want to try calling the agent manually instead?",
                                    "YES", agentNumber, "YES, CALL MANUALLY");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gets the same manual-dial fallback as a response
                        // without a call object.
                        if (view != null) {
                            view.showLoading(false);
                            e.printStackTrace();
                            view.showContact("Call Initiation Failed!", "Sorry! We could not initiate call with the agent. Do you want to try calling the agent manually instead?",
                                    "YES", agentNumber, "YES, CALL MANUALLY");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Links the call identifier to the order. This is fire-and-forget: success is ignored and only
     * an authentication failure has an effect. The SESSION_ID entry is filled from
     * session.getUserId().
     */
    public void updateCallerKey(int orderId, String callerKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("ORDER_ID", orderId);
        map.put("EXO_CALLER_KEY", callerKey);
        map.put("SESSION_ID", session.getUserId());
        callService.registerCall(map).observeOn(observerScheduler).subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The logout and redirect happen only while a view is attached. Other
                        // errors are silently dropped.
                        if (view != null) {
                            if (e instanceof AuthenticationException) {
                                session.setLoggedOut(true);
                                view.redirectToLogin();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the title to the view's openLink when a view is attached, without any network call.
     */
    @Override
    public void showTitle(String title) {
        if(view!= null)
        view.openLink(title);
    }

    /**
     * Sends the new start time for job id (timeSLot, status, date and actualFare) with the session
     * id and phone. Order details are made visible first. Error handling mirrors showMessage, but
     * the generic message mentions rescheduling.
     */
    @Override
    public void showPaymentSummary(final int id, long timeSLot, int status, String date, double actualFare) {
        if (view != null) {
            view.setOrderDetailsVisible();
        }
        ApiService apiService = retrofit.create(ApiService.class);
        apiService
                .updateJobStartTime(session.getSessionId(), session.getUserPhone(), id, timeSLot, status, date, actualFare)
                .observeOn(observerScheduler)
                .subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoadingState();
                            if (e instanceof IOException) {
                                view.showSnackbar("Please Check your internet");
                                return;
                            }
                            if (e instanceof AuthenticationException) {
                                session.setLoggedOut(true);
                                view.redirectToLogin();

                            } else {
                                view.showSnackbar("Couldn't Reschedule. Please Try again.");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        // On "SUCCESS" the order is fetched again through setItemChecked, so the
                        // view reflects the new slot rather than stale details.
                        if ("SUCCESS".equalsIgnoreCase(response) && view != null) {
                            view.showSnackbar("Job rescheduled successfully");
                            setItemChecked(id, true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    // Turns order updates over WhatsApp on or off.
    @Override
    public void setLoading(boolean isEnabled) {
        // The toast is chosen from the Boolean returned by updateFlag, not from isEnabled, so it
        // reports the state the repository came back with. Only AuthenticationException is acted
        // on, and here it redirects without setting the logged-out flag. Other errors produce no
        // message.
        whatsAppPreferences.updateFlag(isEnabled).observeOn(observerScheduler)
                .subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (view == null) {
                            return;
                        }
                        if (response) {
                            view.showToast("Updates over WhatsApp have been ENABLED");
                        } else {
                            view.showToast("Updates over WhatsApp have been STOPPED");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            if (e instanceof AuthenticationException) {
                                view.redirectToLogin();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must be called before any action whose callbacks should update the UI.
     */
    @Override
    public void attachView(ReportPresenter view) {
        this.view = view;
    }

    /**
     * Clearing the reference makes in-flight callbacks skip their UI work instead of touching a
     * screen that is gone.
     */
    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Fetches the order with FETCH_FROM_REMOTE set to true. On success it shows the details and
     * copies latitude, longitude and app key into the session, so later session readers see this
     * order's values. Completion then switches the view to the DETAIL state.
     */
    @Override
    public void setItemChecked(int id, final boolean shouldCallbackLocation) {
        if(view!= null)
        view.setOrderDetailsVisible();
        final Map<String, Object> map = new HashMap<>();
        map.put("ORDER_ID", id);
        map.put("FETCH_FROM_REMOTE", true);
        orderApi.fetchOrder(map).observeOn(observerScheduler)
                .subscribeOn(subscriberScheduler)
                .subscribe(new ApiCallback<ActivityOrder>() {
                    @Override
                    public void onSuccess(ActivityOrder response) {
                        if (view != null) {
                            view.showOrderDetails(response);
                            session.setLatitude(response.getLatitude());
                            session.setLongitude(response.getLongitude());
                            session.setAppKey(response.getAppKey());

                            // The map passed here is the request map (ORDER_ID and
                            // FETCH_FROM_REMOTE), not the fetched order.
                            if (statusChecker.isActionAllowed(map)) {
                                view.showDirtyOrderSnackbar();
                            }
                            view.hideLoadingState();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoadingState();
                            // EOFException is a subclass of IOException, so it must be tested
                            // first. Otherwise an empty or cut-off response would be reported as
                            // missing internet.
                            if (e instanceof EOFException) {
                                view.updateViewForState("SOMETHING_WENT_WRONG");
                            } else if (e instanceof IOException) {
                                view.updateViewForState("NO_INTERNET");
                            } else if (e instanceof AuthenticationException) {
                                session.setLoggedOut(true);
                                view.redirectToLogin();
                            } else {
                                view.updateViewForState("SOMETHING_WENT_WRONG");
                            }
                        }
                    }

                    // Runs after a successful emission and moves the screen into its detail state.
                    // An error ends the stream without reaching this method.
                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoadingState();
                            view.updateViewForState("DETAIL");
                        }
                    }
                });
    }
}

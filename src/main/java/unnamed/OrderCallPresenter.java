/*
 * Connects an order-call screen to the backend. Each public request builds a parameter map, runs
 * the call on subscribeScheduler, delivers results on observeScheduler and passes them to the
 * attached CallView. attachView sets the view and detachView clears it. Each callback that touches
 * the view checks it for null first, so results that arrive after detaching are dropped. An
 * AuthenticationException marks the session expired before the view is told. callAgentNumber moves
 * on to patchCall when the backend returns a call.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ExoCallResponse;
import com.zenviro.pitstopcustomerapp.data.models.MapLocation;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class OrderCallPresenter implements CallPresenterContract {

    public final JobService jobRepository;
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final retrofit2.Retrofit retrofit;

    /**
     * This field is null whenever no screen is attached. The asynchronous callbacks read it on
     * observeScheduler.
     */
    public CallView view;

    public final CallApi callApi;
    public final AuthManager sessionManager;

    @Inject
    public OrderCallPresenter(
            JobService jobRepository,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            retrofit2.Retrofit retrofit, CallApi callApi, AuthManager sessionManager) {
        this.jobRepository = jobRepository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.retrofit = retrofit;
        this.callApi = callApi;
        this.sessionManager = sessionManager;
    }

    @Override
    public void attachView(CallView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Registers the call sid against the order and the current session id. The session id is read
     * when this method runs, not when the request completes.
     */
    public void patchCall(int orderId, String callSid) {
        Map<String, Object> map = new HashMap<>();
        map.put("ORDER_ID", orderId);
        map.put("EXO_CALLER_KEY", callSid);
        map.put("SESSION_ID", sessionManager.getSessionId());
        callApi.registerCall(map)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The session is marked expired only while a view is attached. With no
                        // view, the error is dropped, including authentication failures.
                        if (view != null) {
                            if (e instanceof AuthenticationException) {
                                sessionManager.setSessionExpired(true);
                                view.showSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void fetchOrderJob(int orderId, String jobType) {
        Map<String, Object> map = new HashMap<>();
        map.put("ORDER_ID", orderId);
        map.put("JOB_TYPE", jobType);
        jobRepository.fetchJobDetail(map)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<OrderJobDetail>() {
                    @Override
                    public void onSuccess(OrderJobDetail result) {
                        if (view != null)
                            view.showOrderJob(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Loading is cleared before the error type is checked, so even errors
                            // of an unlisted type stop the spinner.
                            view.setLoading(false);
                            // EOFException is tested before IOException because it is a subclass.
                            // For example, a truncated response shows "Something Went Wrong"
                            // instead of the network-error screen.
                            if (e instanceof EOFException) {
                                view.showError("Something Went Wrong");
                            } else if (e instanceof IOException) {
                                view.showNetworkError();
                            } else if (e instanceof AuthenticationException) {
                                sessionManager.setSessionExpired(true);
                                view.showSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onSuccess does not clear loading, so the spinner stays until completion
                        // or an error arrives.
                        if (view != null) {
                            view.setLoading(false);
                        }
                    }
                });
    }

    @Override
    public void callAgentNumber(String phoneNumber, String customerNumber, int orderId) {
        // isNotBlank is false for null, "" and whitespace-only numbers. In those cases no request
        // is made, and the dialog offers the fixed support number instead.
        if (!StringUtils.isNotBlank(phoneNumber)) {
            if (view != null) {
                view.setCallLoading(false);
                view.showDialog("Number Not Available!",
                        "Oops! Seems like there is some issue with the mobile number of the agent. No worries, we recommend you to reach out to our customer support instead. Do you wish to proceed?",
                        "YES", "08000000000", "YES, CALL CUSTOMER SUPPORT");
            }
            return;
        }
        // The agent number is the call target, the customer number the caller, and the order id
        // links the call to the order.
        Map<String, Object> map = new HashMap<>();
        map.put("TO_MOBILE_NUMBER", phoneNumber);
        map.put("FROM_NUMBER", customerNumber);
        map.put("ORDER_ID", orderId);
        callApi.initiateCall(map)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<ExoCallResponse>() {
                    @Override
                    public void onSuccess(ExoCallResponse result) {
                        if (view != null) {
                            view.setCallLoading(false);
                            // A response without a call object counts as a failure. The user is
                            // offered to dial the agent's number by hand.
                            if(result.getCall() != null) {
                                String callSid = result.getCall().getSid();
                                // patchCall starts a separate request whose result does not change
                                // the success dialog shown next.
                                patchCall(orderId, callSid);
                                view.showDialog("Call Initiated Successfully!", "We have patched in your call successfully with our agent. Please watch your phone. Incoming call is on it's way.", "OK", "", "OK");
                            }else
                                view.showDialog("Call Initiation Failed!", "Sorry! We could not initiate call with the agent. Do you want to try calling the agent manually instead?", "YES", phoneNumber, "YES, CALL MANUALLY");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setCallLoading(false);
                            // Any error on initiation leads to the same manual-dial offer, with no
                            // special handling for authentication failures.
                            view.showDialog("Call Initiation Failed!", "Sorry! We could not initiate call with the agent. Do you want to try calling the agent manually instead?", "YES", phoneNumber, "YES, CALL MANUALLY");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void fetchMapLocation(int jobId) {
        // A new ApiService proxy is created from retrofit on every call to this method.
        ApiService pitstopApi = retrofit.create(ApiService.class);

        // Session id and user id come from sessionManager at request time, and the job id selects
        // whose location is returned.
        pitstopApi.getLocation(sessionManager.getSessionId(), sessionManager.getUserId(), jobId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<MapLocation>() {
                    @Override
                    public void onSuccess(MapLocation mapLocation) {
                        if (view != null)
                            view.showMapLocation(mapLocation);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // The order of checks matches fetchOrderJob: EOF first, then other I/O
                            // errors, then authentication. This path has no loading state to
                            // clear.
                            if (e instanceof EOFException) {
                                view.showError("Something Went Wrong");
                            } else if (e instanceof IOException) {
                                view.showNetworkError();
                            } else if (e instanceof AuthenticationException) {
                                sessionManager.setSessionExpired(true);
                                view.showSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

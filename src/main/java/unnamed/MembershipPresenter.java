/*
 * Drives a membership screen: each request method builds a reactive call, runs it on ioScheduler,
 * receives results on mainScheduler, and then pushes loading flags, data or errors into the
 * attached view. The view is shared state that attachView sets and detachView clears, so callbacks
 * check it for null because results can arrive after the screen is gone. Session data supplies the
 * auth token and the user, customer and vehicle ids for each call. A logged payment records an
 * analytics event, marks the membership as purchased and then requests the membership document.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.UrlLocation;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class MembershipPresenter implements MembershipContract {

    public final Scheduler mainScheduler;

    public final Scheduler ioScheduler;

    public final AuthManager session;

    public final Retrofit apiService;

    public final PaymentRepography paymentRepository ;

    public final AnalyticsTracker analytics;

    /**
     * Null until attachView and again after detachView, so every callback re-reads and checks it
     * rather than keeping a reference.
     */
    public MembershipView2 view;

    public final MembershipUseCase vehicleApi;

    public MembershipPresenter(
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            AuthManager session,
            Retrofit apiService,
            PaymentRepography paymentRepository,
            MembershipUseCase vehicleApi,
            AnalyticsTracker analytics
    ) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.session = session;
        this.apiService = apiService;
        this.paymentRepository = paymentRepository;
        this.vehicleApi = vehicleApi;
        this.analytics = analytics;
    }

    public void logAnalyticsEvent() {
        // Sends an empty parameter map, so the event carries no attributes.
        analytics.logEvent(new HashMap<>());
    }

    @Override
    public void onProgress(Double progress, boolean expectedContentLength, double bytesDownloaded) {
        // Only bytesDownloaded reaches the view, with 0.0 as the second value; progress and
        // expectedContentLength are not passed on.
        if(view != null)
            view.updateProgress(bytesDownloaded, 0.0);

    }

    @Override
    public void attachView(MembershipView2 view) {
        this.view = view;
    }

    public void fetchMembership(int membershipId) {
        // Builds the API proxy from Retrofit on every call and asks for the PDF document of this
        // membership, with the fixed type "customerMembership".
        apiService.create(ApiService.class)
                .generatePdf(session.getAuthToken(), session.getUserId()
                , membershipId,"customerMembership")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<UrlLocation>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // An authentication failure marks the session expired before the view
                            // is told; other errors are dropped.
                            if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(UrlLocation receipt) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void payWithRazorpay(String paymentId, int membershipPlanId, Double amount, int id1) {
        // Records the gateway payment against membershipPlanId, using fixed method and category
        // strings and a false flag.
        apiService.create(ApiService.class)
                .logPayment(session.getAuthToken(), session.getUserId(), paymentId, membershipPlanId, amount, "razorpay", "membership", false)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String message) {
                        // Analytics and the purchased flag are set even when no view is attached,
                        // so a payment logged after the screen closes is still recorded; only the
                        // follow-up fetch and the view updates need the view.
                        logAnalyticsEvent();
                        session.setMembershipPurchased(true);
                        if (view != null) {
                            // The plan id is passed as the membership id for the document request.
                            fetchMembership(membershipPlanId);
                            view.showLoading(false);
                            view.onPaymentLogged(message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MembershipView2 getViewInstance() {
        return view;
    }


    @Override
    public void fetchRazorpayMethods() {
        Map<String, String> options = new HashMap<>();
        // The repository receives the endpoint and the key as map entries under the keys URL and
        // KEY_ID.
        options.put("URL", "https://api.razorpay.com/v1/methods");
        options.put("KEY_ID", "YOUR_RAZORPAY_KEY_ID");


        paymentRepository.fetchRazorPayApi(options)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<RazorPayApiResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // On failure only the loading indicator is hidden; no error message is
                            // shown.
                            view.showPaymentMethodsLoading(false);
                        }
                    }

                    @Override
                    public void onSuccess(RazorPayApiResponse result) {
                        if (view != null) {
                            view.showPaymentMethodsLoading(false);
                            view.showPaymentMethods(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Of all the flows here, only this one disposes its observer when the
                        // stream completes.
                        dispose();
                    }
                });
    }

    @Override
    public void submitTransaction(String amount, String orderId, String orderType, int integerOrderId) {
        // Returns before any request is made when no view is attached, because the token can only
        // be delivered through the view.
        if (view == null) return;
        view.showLoading(true);
        // Double.parseDouble turns "499.00" into 499.0; text that is not a number throws
        // NumberFormatException here, after loading is already shown and before any request
        // starts.
        paymentRepository.createTransaction(integerOrderId, Double.parseDouble(amount))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.showLoading(false);
                        // Unlike the payment flow, an authentication failure here does not mark
                        // the session expired; CreatedException maps to a token message, and any
                        // other error maps to a generic one.
                        if (e instanceof AuthenticationException)
                            view.onSessionExpired();
                        else if (e instanceof CreatedException) {
                            view.showError("Invalid Transaction Token");
                        } else
                            view.showError("Something went wrong");
                    }

                    @Override
                    public void onSuccess(String message) {
                        if (view == null) return;
                        view.showLoading(false);
                        // The integer order id is sent as text, so 42 becomes "42", together with
                        // the original amount text and the token message.
                        view.onTransactionTokenReceived(amount, orderId, orderType, String.valueOf(integerOrderId), message);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        // Hides loading again if the stream completes.
                        view.showLoading(false);
                    }
                });
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadPoints(int membershipId, int cost) {
        // Loading is shown only when a view exists, but the price request runs either way.
        if(view != null){
            view.showLoading(true);
        }
        // Asks the use case for the membership price for this customer and vehicle, given the
        // cost; the Integer result is what the view later receives as points.
        vehicleApi.getMembershipPrice(session.getCustomerId(), membershipId,
                cost, session.getVehicleId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // On failure only loading is hidden; no error message is shown.
                            view.showLoading(false);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (view != null) {
                            // wait before reporting the loaded points
                            ApiFuture.timer(4000L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(ioScheduler)
                                    .observeOn(mainScheduler)
                                    .subscribe(new ResultObserver2<Long>() {
                                        @Override
                                        public void onNext(Long v) {
                                            // Checks the view again because it may have been
                                            // detached during the four-second wait.
                                            if (view == null) return;
                                            view.showLoading(false);
                                            // Passes the session's user name, email and id along
                                            // with the result.
                                            view.onPointsLoaded(result,session.getUserName(), session.getUserEmail(), session.getUserId());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

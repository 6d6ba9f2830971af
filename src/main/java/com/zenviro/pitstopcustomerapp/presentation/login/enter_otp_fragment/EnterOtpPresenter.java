/*
 * Drives the OTP screen through an OtpView that attach sets and detach clears. start runs the
 * resend countdown on the io scheduler and delivers each tick on the main scheduler, and sendOtp
 * asks the server for a new OTP and then restarts that countdown. verifyOtp sends the typed OTP
 * through the LoginInteractor and splits the reply among onVerified, onVerifyError and the view.
 * Every subscription goes into one CompositeDisposable, so detach stops the timer and any pending
 * request together.
 */
package com.zenviro.pitstopcustomerapp.presentation.login.enter_otp_fragment;

import com.zenviro.pitstopcustomerapp.data.models.Customer;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.ApiService;
import unnamed.AuthManager;
import unnamed.LoginInteractor;
import unnamed.OtpPresenter;
import unnamed.OtpView;
import unnamed.Scheduler;

/**
 * Presenter of the OTP step. It sends the OTP again (by SMS or by call) after a 30 second
 * countdown, and checks the typed OTP with the server: an existing customer's session is stored
 * and the login completes; a number the server answers 201 Created for has no customer yet and
 * goes to sign up; a refused OTP is reported.
 */
public class EnterOtpPresenter implements OtpPresenter {

    /**
     * Length of the resend countdown in seconds. The "00:%02d" label reads as minutes and seconds
     * only while this stays below 60.
     */
    public static final int RESEND_SECONDS = 30;

    public final Retrofit retrofit;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final AuthManager userSession;
    public final LoginInteractor otpRepository;
    /**
     * Holds the timer and every request. clear in detach disposes them but, unlike dispose, leaves
     * the container usable, so the presenter can be attached again and start new work.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null before attach and after detach, which is why each callback checks it before touching
     * the screen.
     */
    public OtpView view;

    public EnterOtpPresenter(Retrofit retrofit, Scheduler ioScheduler, Scheduler mainScheduler,
            AuthManager userSession, LoginInteractor otpRepository) {
        this.retrofit = retrofit;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.userSession = userSession;
        this.otpRepository = otpRepository;
    }

    @Override
    public void attach(OtpView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        disposables.clear();
        view = null;
    }

    @Override
    public void start() {
        // intervalRange emits 0 to 30 (RESEND_SECONDS + 1 values) one second apart with no initial
        // delay, so the label runs from 00:30 down to 00:00; for example, elapsed 5 gives 00:25.
        // Completion comes after the last tick and enables the resend buttons.
        disposables.add(Observable.intervalRange(0, RESEND_SECONDS + 1, 0, 1, TimeUnit.SECONDS, ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(elapsed -> {
                    if (view != null) view.showResendTimer(String.format(Locale.US, "00:%02d", RESEND_SECONDS - elapsed));
                }, error -> { }, () -> {
                    if (view != null) view.enableResendButtons();
                }));
    }

    @Override
    public void sendOtp(String mobileNumber, int type, String channel) {
        // Needs an attached view, since view is used here without a null check; the same holds for
        // verifyOtp.
        view.setLoading(true);
        disposables.add(retrofit.create(ApiService.class).getOtp(mobileNumber, type, channel)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(status -> {
                    if (view == null) return;
                    view.setLoading(false);
                    // The server's reply string is shown as it is, and start then begins a fresh
                    // countdown before another resend is offered.
                    view.showToast(status);
                    start();
                }, error -> {
                    if (view == null) return;
                    view.setLoading(false);
                    view.showToast("Could not send the OTP");
                }));
    }

    @Override
    public void verifyOtp(String mobileNumber, String otp, String deviceInfo, String androidId, String manufacturer,
            String model, boolean whatsAppPreference) {
        view.setLoading(true);
        disposables.add(otpRepository.login(mobileNumber, otp, deviceInfo, androidId, manufacturer, model)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(response -> onVerified(response), error -> onVerifyError(error)));
    }

    private void onVerified(Response<Customer> response) {
        if (view == null) return;
        view.setLoading(false);
        // A non-2xx reply or an empty body counts as a refused OTP.
        if (!response.isSuccessful() || response.body() == null) {
            view.onOtpFailed();
            view.showToast("Invalid OTP");
            return;
        }
        Customer customer = response.body();
        // The session id comes from the response's sessionId header and is stored both as the
        // session id and as the access token. The session is filled before the view is told, so
        // whatever the view opens next finds it in place.
        String sessionId = response.headers().get("sessionId");
        userSession.setSessionId(sessionId);
        userSession.setAccessToken(sessionId);
        userSession.setCustomerId(customer.getId());
        userSession.setMobile(customer.getMobile());
        userSession.setEmail(customer.getEmail());
        userSession.setName(customer.getName());
        // A null emailVerified is stored as false.
        userSession.setEmailVerified(Boolean.TRUE.equals(customer.getEmailVerified()));
        view.hideKeyboard();
        view.onOtpVerified();
        view.showOtpSent(customer.getId(), customer.getMobile(), customer.getEmail(), customer.getName());
    }

    private void onVerifyError(Throwable error) {
        if (view == null) return;
        view.setLoading(false);
        // A CreatedException is not treated as a failure: the OTP field is not marked failed, and
        // requestOtp hands control to the view.
        if (error instanceof CreatedException) {
            view.hideKeyboard();
            view.requestOtp();
        } else {
            view.onOtpFailed();
            view.showToast("Could not verify the OTP");
        }
    }

    @Override
    public void onOtpInputChanged(String otp) {
        // Verify is enabled only at exactly six characters; for example, 5 disables it, 6 enables
        // it and 7 disables it again.
        if (view != null) view.setVerifyButtonEnabled(otp.length() == 6);
    }
}

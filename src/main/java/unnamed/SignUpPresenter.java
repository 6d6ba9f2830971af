package unnamed;

import android.util.Patterns;

import com.zenviro.pitstopcustomerapp.data.models.SignupRequestBody;

import io.reactivex.disposables.CompositeDisposable;

import org.apache.commons.lang3.StringUtils;

/**
 * Presenter of sign up: the form is complete with a name and a valid email; the account is
 * created on the server (CustomerRepository.signup keeps the new session), and a sign up that
 * a login asked for completes that login.
 */
public class SignUpPresenter {

    public final CustomerRepository customerRepository;
    public final AuthManager session;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SignUpView view;

    public SignUpPresenter(CustomerRepository customerRepository, AuthManager session,
            Scheduler ioScheduler, Scheduler mainScheduler) {
        this.customerRepository = customerRepository;
        this.session = session;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void attachView(SignUpView view) {
        this.view = view;
    }

    public void detachView() {
        // clear() drops the pending requests but leaves the container usable, so a view attached
        // later can sign up again.
        disposables.clear();
        view = null;
    }

    public static boolean isValidInput(String name, String email) {
        return StringUtils.isNotBlank(name) && email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public void validateInput(String name, String email) {
        if (view != null) view.setSubmitEnabled(isValidInput(name, email));
    }

    public void signUp(String name, String email, String mobileNumber, String referralCode, String platformVersion,
            String platformId, String platformBrand, String platformModel, boolean whatsAppPreference) {
        if (!isValidInput(name, email)) {
            view.showMessage("Please enter your name and a valid email");
            return;
        }
        SignupRequestBody body = new SignupRequestBody();
        // The trimmed values are sent, the same ones isValidInput checked.
        body.name = name.trim();
        body.email = email.trim();
        body.mobile = mobileNumber;
        body.referralCode = referralCode;
        body.os = platformVersion;
        body.deviceId = platformId;
        body.make = platformBrand;
        body.model = platformModel;
        body.whatsAppEnabled = whatsAppPreference;
        view.showLoading(true);
        disposables.add(customerRepository.signup(body)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(response -> {
                    // The new customer is signed in with the session that sign up kept, as a login signs one in.
                    session.setAccessToken(session.getSessionId());
                    session.setLoggedIn(true);
                    // The session is updated before this check, so the sign in holds even if the
                    // screen has gone by the time the result arrives.
                    if (view == null) return;
                    view.showLoading(false);
                    view.onSignUpSuccess(response);
                }, error -> {
                    // The view may have been detached while the request ran, and then there is no
                    // screen left to tell.
                    if (view == null) return;
                    view.showLoading(false);
                    view.showMessage("Sign up failed, please try again");
                }));
    }

    /** The new customer's session becomes the login's, and the screen that asked for it takes over. */
    public void completeLogin(String authId, String authToken) {
        session.setAccessToken(authId);
        session.setLoggedIn(true);
        // The session is set even with no screen attached; only the return to the asking screen
        // needs the view.
        if (view != null) view.onSignUpCancel();
    }
}

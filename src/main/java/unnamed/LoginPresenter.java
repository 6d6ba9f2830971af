package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the login screen. For the phone-number step (LoginView) it enables the submit for a
 * ten-digit number and asks the server to send the OTP; for the activity (LoginFragmentListener) it
 * completes a login: the device's push token goes to the server, then the screen moves on.
 */
public class LoginPresenter {

    public final LoginInteractor interactor;
    public final CustomerRepository customerRepository;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    /**
     * detachView clears it, which disposes the pending OTP and login calls.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public LoginView view;
    public LoginFragmentListener host;

    public LoginPresenter(LoginInteractor interactor, CustomerRepository customerRepository,
            Scheduler ioScheduler, Scheduler mainScheduler) {
        this.interactor = interactor;
        this.customerRepository = customerRepository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void attachView(LoginView view) {
        this.view = view;
    }

    public void attachView(LoginFragmentListener host) {
        this.host = host;
    }

    public void detachView() {
        disposables.clear();
        view = null;
        host = null;
    }

    public void onPhoneNumberChanged(String phoneNumber) {
        if (view != null) {
            // matches needs the whole string to be ten digits: "9876543210" enables submit, while
            // nine digits or a leading "+91" do not. phoneNumber must not be null.
            view.setSubmitEnabled(phoneNumber.matches("\\d{10}"));
        }
    }

    /** step is the build type the server keeps with the OTP request. */
    public void sendOtp(String mobileNumber, int step) {
        // Needs an attached LoginView. Only the callbacks check it for null.
        view.setLoading(true);
        disposables.add(interactor.sendOtp(mobileNumber, step)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(status -> {
                    // The view may have detached while the request ran, and then the result is
                    // dropped.
                    if (view == null) return;
                    view.setLoading(false);
                    view.navigateToOtp(mobileNumber);
                }, error -> {
                    if (view == null) return;
                    view.setLoading(false);
                    view.showErrorMessage();
                }));
    }

    /** The session is already stored; a failed token update does not hold the login back. */
    public void completeLogin(String sessionToken, String sessionKey, boolean isPostLogin) {
        // Needs an attached host.
        host.setProgressVisible(true);
        disposables.add(customerRepository.fetchSessionId()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(status -> navigate(), error -> navigate()));
    }

    private void navigate() {
        // The host may have detached before the call finished.
        if (host != null) {
            host.setProgressVisible(false);
            host.navigateAfterLogin();
        }
    }
}

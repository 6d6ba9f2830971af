package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Customer;

import retrofit2.Response;

/** The sign-up screen, as SignUpPresenter drives it. */
public interface SignUpView {

    void showLoading(boolean show);

    void showMessage(String message);

    void setSubmitEnabled(boolean enabled);

    /**
     * Receives the Retrofit response of the sign up call, not an unwrapped Customer.
     */
    void onSignUpSuccess(Response<Customer> customerResponse);

    /** Returns to the screen that asked for the login. */
    void onSignUpCancel();

    void onPrivacyAccepted();

    void onVerificationDone();
}

package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * The login screen as its two steps see it: the phone-number step and the OTP step are handed the
 * activity, which shows the next step, the progress, and opens sign up or home.
 */
public interface LoginFragmentListener {

    void showProgress(boolean active);

    /**
     * LoginPresenter shows it while a login completes and hides it just before navigateAfterLogin.
     */
    void setProgressVisible(boolean value);

    void showFragment(Fragment fragment, String tag, boolean isHomeLevel, boolean shouldAddToBackStack);

    void onBackRequested();

    void moveToSignUp(String phoneNumber, boolean isMsgSubEnabled);

    void onLoginSuccess(int id, String phoneNumber, String email, String firstName, boolean isMsgSubEnabled);

    void openPrivacyPolicy();

    void trackEvent(Map<String, ?> map, String eventName);

    /**
     * LoginPresenter calls this once a login completes, whether the session call succeeded or
     * failed.
     */
    void navigateAfterLogin();

    void onFragmentAttached();

    void onFragmentDetached();
}

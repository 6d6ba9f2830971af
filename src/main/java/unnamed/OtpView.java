package unnamed;

/** The OTP step of login, as its OtpPresenter drives it. */
public interface OtpView {

    void setLoading(boolean loading);

    void setVerifyButtonEnabled(boolean enabled);

    void onOtpVerified();

    void onOtpFailed();

    /** The OTP was accepted for an existing customer: id, mobile, email and name. */
    void showOtpSent(int access, String masked, String status, String project);

    void hideKeyboard();

    void showToast(String text);

    /** The OTP was accepted for a number with no customer yet: sign up. */
    void requestOtp();

    /**
     * The countdown arrives as ready-made text; enableResendButtons is the separate call that lets
     * the user resend again.
     */
    void showResendTimer(String time);

    void enableResendButtons();
}

package unnamed;

/** What the OTP step asks of its presenter (EnterOtpPresenter). */
public interface OtpPresenter {

    void attach(OtpView view);

    void detach();

    /** Starts the resend countdown. */
    void start();

    void sendOtp(String mobileNumber, int type, String channel);

    void verifyOtp(String mobileNumber, String otp, String deviceInfo, String androidId, String manufacturer,
            String model, boolean whatsAppPreference);

    /**
     * Called on each change of the OTP field, so the verify button can follow the input.
     */
    void onOtpInputChanged(String otp);
}

/*
 * Provides OTP login objects. One method wraps a CustomerRepository in a LoginInteractor. The
 * other builds an EnterOtpPresenter from Retrofit, the two named schedulers, the session and that
 * interactor.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.login.enter_otp_fragment.EnterOtpPresenter;

import javax.inject.Named;

import retrofit2.Retrofit;

public class OtpModule {

    /**
     * Each call builds a new LoginInteractor around the given repository; nothing is cached here.
     */
    public LoginInteractor provideOtpRepository(CustomerRepository loginRepository) {
        return new LoginInteractor(loginRepository);
    }


    /**
     * The "NetworkThread" scheduler is for background work and "MainThread" is for results. Each
     * call builds a new EnterOtpPresenter, returned as an OtpPresenter.
     */
    public OtpPresenter provideEnterOtpPresenter(Retrofit retrofit,
                                                 @Named("NetworkThread") Scheduler ioScheduler,
                                                 @Named("MainThread") Scheduler mainScheduler,
                                                 AuthManager userSession,
                                                 LoginInteractor otpRepository) {
        return new EnterOtpPresenter(retrofit, ioScheduler, mainScheduler,
                userSession, otpRepository);
    }


}

package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.login.enter_otp_fragment.EnterOtpPresenter;

import javax.inject.Named;

import retrofit2.Retrofit;

public class OtpModule {

    /**
     * Each call builds a new VehicleService around the given repository; nothing is cached here.
     */
    public VehicleService provideOtpRepository(CustomerRepository loginRepository) {
        return new VehicleService(loginRepository);
    }


    /**
     * The "NetworkThread" and "MainThread" names pick which Scheduler is injected for work and for
     * results; swapping them changes which thread runs what.
     */
    public OtpPresenter provideEnterOtpPresenter(Retrofit retrofit,
                                                 @Named("NetworkThread") Scheduler ioScheduler,
                                                 @Named("MainThread") Scheduler mainScheduler,
                                                 AuthManager userSession,
                                                 VehicleService otpRepository) {
        return new EnterOtpPresenter(retrofit, ioScheduler, mainScheduler,
                userSession, otpRepository);
    }


}

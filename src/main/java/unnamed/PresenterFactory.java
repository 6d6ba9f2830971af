package unnamed;

public final class PresenterFactory {
             /**
              * Passes every dependency to provideHomePresenter in the same order and returns the
              * result through Preconditions.checkNotNull. The two Scheduler arguments are positional, so
              * swapping them swaps their roles.
              */
             public static HomePresenter create(LoyaltyModule module, VehicleService vehicleService, Scheduler scheduler, Scheduler scheduler2, AuthManager authManager, retrofit2.Retrofit retrofit, OrderManager orderManager, GetNewServiceListUseCase getNewServiceListUseCase, ActiveOrderService activeOrderService, SplashInteractor splashService, GetServiceDetailsUseCase getServiceDetailsUseCase, ActiveLeadRepository activeLeadRepository, CallApi callApi, DefaultVehicleUseCase defaultVehicleUseCase, BookingRepository bookingRepository, MembershipUseCase membershipUseCase) {
             return dagger.internal.Preconditions.checkNotNull(module.provideHomePresenter(vehicleService, scheduler, scheduler2, authManager, retrofit, orderManager, getNewServiceListUseCase, activeOrderService, splashService, getServiceDetailsUseCase, activeLeadRepository, callApi, defaultVehicleUseCase, bookingRepository, membershipUseCase));
    }
}

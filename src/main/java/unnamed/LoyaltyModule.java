/*
 * Factory that builds Home's presenter and the booking repository from the dependencies it is
 * given; each call creates a new instance and keeps nothing.
 */
package unnamed;

/**
 * Provides Home's presenter (PresenterFactory) with the services it loads from.
 */
public class LoyaltyModule {

    public HomePresenter provideHomePresenter(VehicleService vehicleService, Scheduler ioScheduler, Scheduler mainScheduler,
            AuthManager authManager, retrofit2.Retrofit retrofit, OrderManager orderManager,
            GetNewServiceListUseCase getNewServiceListUseCase, ActiveOrderService activeOrderService,
            SplashInteractor splashService, GetServiceDetailsUseCase getServiceDetailsUseCase,
            ActiveLeadRepository activeLeadRepository, CallApi callApi, DefaultVehicleUseCase defaultVehicleUseCase,
            BookingRepository bookingRepository, MembershipUseCase membershipUseCase) {
        // All fifteen arguments pass through in the order received; ioScheduler and mainScheduler
        // share a type, so swapping them still compiles but swaps their roles inside
        // HomePresenterImpl.
        return new HomePresenterImpl(vehicleService, ioScheduler, mainScheduler, authManager, retrofit, orderManager,
                getNewServiceListUseCase, activeOrderService, splashService, getServiceDetailsUseCase, activeLeadRepository,
                callApi, defaultVehicleUseCase, bookingRepository, membershipUseCase);
    }

    public BookingRepository provideBookingRepository(CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
        return new BookingRepository(customerRepository, serviceRepository);
    }
}

/*
 * Constructs the use cases and repositories that a service list screen depends on, then assembles
 * them into a ServiceListPresenter, which is returned as ServiceListActions. Each method builds a
 * new object from its arguments on every call, and the module holds no fields or shared state.
 * Most products wrap a ServiceRepository3. OrderVehicleMapper, VehicleAdder and LoginInteractor
 * wrap a CustomerRepository instead. A few products need a config object. The presenter method is
 * the point where all of these meet, so the products must be available before it is called.
 */
package unnamed;

import javax.inject.Named;

import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListPresenter;

public class ServiceListModule {

    public CartActionRepository newCartActionRepository(ServiceRepository3 serviceRepository) {
        return new CartActionRepository(serviceRepository);
    }

    public OrderVehicleMapper newAuthRepository(CustomerRepository customerRepository) {
        return new OrderVehicleMapper(customerRepository);
    }

    public AddServiceToCartUseCase newSessionStore(ServiceRepository3 serviceRepository) {
        return new AddServiceToCartUseCase(serviceRepository);
    }

    /**
     * MembershipUseCase is the only product built from a SyncConfig, and it also needs the service
     * repository.
     */
    public MembershipUseCase newSyncWorker(SyncConfig syncConfig, ServiceRepository3 serviceRepository) {
        return new MembershipUseCase(syncConfig, serviceRepository);
    }

    /**
     * The only product here built from a NotificationConfig alone, with no repository.
     */
    public CouponRepository newNotificationSource(NotificationConfig notificationConfig) {
        return new CouponRepository(notificationConfig);
    }

    public ActiveLeadRepository newLocalCache(ServiceRepository3 serviceRepository) {
        return new ActiveLeadRepository(serviceRepository);
    }

    public VehicleAdder newVehicleAdder(CustomerRepository customerRepository) {
        return new VehicleAdder(customerRepository);
    }

    public GetNewServiceListUseCase newDatabaseHelper(ServiceRepository3 serviceRepository) {
        return new GetNewServiceListUseCase(serviceRepository);
    }

    /**
     * The only product that needs both the customer and the service repository.
     */
    public BookingRepository newBookingRepository(CustomerRepository customerRepository,
            ServiceRepository3 serviceRepository) {
        return new BookingRepository(customerRepository, serviceRepository);
    }

    public RemoveServiceFromCartUseCase newJsonParser(ServiceRepository3 serviceRepository) {
        return new RemoveServiceFromCartUseCase(serviceRepository);
    }

    public OrderManager newImageLoader(ServiceRepository3 serviceRepository) {
        return new OrderManager(serviceRepository);
    }

    /**
     * The two Scheduler parameters share a type and are told apart only by their Named qualifiers,
     * NetworkThread and MainThread. Swapping them in the constructor call below would still
     * compile but would exchange the threads. The fourteen other collaborators are passed on in
     * exactly the order received.
     */
    public ServiceListActions newServiceListPresenter(
            @Named("NetworkThread") Scheduler threadExecutor,
            @Named("MainThread") Scheduler postExecutionThread,
            AuthManager customerStore,
            OrderVehicleMapper vehicleStore,
            GetNewServiceListUseCase getServiceListUseCase,
            AddServiceToCartUseCase addServiceToCartUseCase,
            CartActionRepository removeVehicleUseCase,
            RemoveServiceFromCartUseCase removeServiceFromCartUseCase,
            OrderManager createsLeadUseCase,
            BookingRepository createLeadWithDateUseCase,
            MembershipUseCase getDiscountedLeadUseCase,
            ActiveLeadRepository sharedPreferencesManager,
            CreateLeadUseCase temporaryMobileVerifier,
            LoginInteractor carRepository,
            VehicleAdder preferenceStore,
            CouponRepository notificationSource) {

        return new ServiceListPresenter(
                threadExecutor,
                postExecutionThread,
                customerStore,
                vehicleStore,
                getServiceListUseCase,
                addServiceToCartUseCase,
                removeVehicleUseCase,
                removeServiceFromCartUseCase,
                createsLeadUseCase,
                createLeadWithDateUseCase,
                getDiscountedLeadUseCase,
                sharedPreferencesManager,
                temporaryMobileVerifier,
                carRepository,
                preferenceStore,
                notificationSource
        );
    }

    public LoginInteractor newCarRepository(CustomerRepository customerRepository) {
        return new LoginInteractor(customerRepository);
    }

    public CreateLeadUseCase newPaymentGateway(ServiceRepository3 serviceRepository) {
        return new CreateLeadUseCase(serviceRepository);
    }
}

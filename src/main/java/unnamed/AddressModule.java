/*
 * Builds the address screen's objects by hand. Six small provide methods each wrap a
 * CustomerRepository, a ServiceRepository3 or both in a use case, data source or manager.
 * provideAddressPresenter then combines those objects with two Schedulers, chosen by @Named
 * qualifiers, into the presenter. It creates none of its dependencies itself, so callers must get
 * them from the other methods first.
 */
package unnamed;

import javax.inject.Named;

public class AddressModule {

    public AddressPresenterContract provideAddressPresenter(CartRepository addressInteractor,
                                                             @Named("NetworkThread") Scheduler subscribeScheduler,
                                                             @Named("MainThread") Scheduler observeScheduler,
                                                             retrofit2.Retrofit pitstopShopApiService0, DeleteAddressUseCase addressRepository, VehicleDataSource vehicleDataSource, SetAddressForOrderUseCase setAddressForOrderUseCase, AuthManager authManager, DefaultVehicleUseCase defaultVehicleUseCase, OrderManager orderManager)
    {
        // Arguments are positional, so this order must match the presenter's constructor, with
        // both Schedulers placed between the CartRepository and the DeleteAddressUseCase.
        AddressPresenterContract presenter = new com.zenviro.pitstopcustomerapp.presentation.address.AddressPresenter(addressInteractor, subscribeScheduler, observeScheduler,  addressRepository, vehicleDataSource, setAddressForOrderUseCase, authManager, defaultVehicleUseCase, orderManager);
        return presenter;
    }

    public DefaultVehicleUseCase provideDefaultVehicleUseCase(CustomerRepository customerRepository) {
        return new DefaultVehicleUseCase(customerRepository);
    }

    public OrderManager provideOrderManager(ServiceRepository3 serviceRepository) {
        return new OrderManager(serviceRepository);

    }

    public VehicleDataSource provideVehicleDataSource(CustomerRepository customerRepository) {
        return new VehicleDataSource(customerRepository);
    }

    public DeleteAddressUseCase provideAddressRepository(CustomerRepository customerRepository) {
        return new DeleteAddressUseCase(customerRepository);
    }

    public CartRepository provideAddressInteractor(CustomerRepository customerRepository) {
        return new CartRepository(customerRepository);
    }

    /**
     * Only this method and provideOrderManager take a ServiceRepository3; the other providers need
     * only CustomerRepository.
     */
    public SetAddressForOrderUseCase provideSetAddressForOrderUseCase(CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
        return new SetAddressForOrderUseCase(customerRepository, serviceRepository);
    }
}

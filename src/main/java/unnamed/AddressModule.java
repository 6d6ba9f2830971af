package unnamed;

import javax.inject.Named;

public class AddressModule {

    /**
     * subscribeScheduler comes from the "NetworkThread" binding and observeScheduler from
     * "MainThread"; swapping the names swaps the threads work runs and results arrive on.
     */
    public AddressPresenter provideAddressPresenter(AddressInteractor addressInteractor,
                                                             @Named("NetworkThread") Scheduler subscribeScheduler,
                                                             @Named("MainThread") Scheduler observeScheduler,
                                                             retrofit2.Retrofit pitstopShopApiService0, AddressRepository addressRepository, VehicleDataSource vehicleDataSource, SetAddressForOrderUseCase setAddressForOrderUseCase, AuthManager authManager, DefaultVehicleUseCase defaultVehicleUseCase, OrderManager orderManager)
    {
        // pitstopShopApiService0 and subscribe/observe schedulers come in, but the API service is
        // not passed on; the presenter receives nine of the ten parameters.
        AddressPresenter presenter = new com.zenviro.pitstopcustomerapp.presentation.address.DefaultAddressPresenter(addressInteractor, subscribeScheduler, observeScheduler,  addressRepository, vehicleDataSource, setAddressForOrderUseCase, authManager, defaultVehicleUseCase, orderManager);
        return presenter;
    }

    /**
     * Each provider builds a new object per call; sharing depends on how the graph scopes them.
     */
    public DefaultVehicleUseCase provideDefaultVehicleUseCase(CustomerRepository customerRepository) {
        return new DefaultVehicleUseCase(customerRepository);
    }

    public OrderManager provideOrderManager(ServiceRepository3 serviceRepository) {
        return new OrderManager(serviceRepository);

    }

    public VehicleDataSource provideVehicleDataSource(CustomerRepository customerRepository) {
        return new VehicleDataSource(customerRepository);
    }

    public AddressRepository provideAddressRepository(CustomerRepository customerRepository) {
        return new AddressRepository(customerRepository);
    }

    public AddressInteractor provideAddressInteractor(CustomerRepository customerRepository) {
        return new AddressInteractor(customerRepository);
    }

    /**
     * Takes both repositories, the only use case here needing order data as well as customer data.
     */
    public SetAddressForOrderUseCase provideSetAddressForOrderUseCase(CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
        return new SetAddressForOrderUseCase(customerRepository, serviceRepository);
    }
}

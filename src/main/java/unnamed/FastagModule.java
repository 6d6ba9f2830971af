/*
 * Factory methods that build the FasTag presenter and the objects it needs. Four use cases and an
 * OrderManager are each built from a ServiceRepository3, and the vehicle use case from a
 * CustomerRepository. The presenter takes all of these plus two schedulers. Every method
 * constructs a new object on each call and keeps no state.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagPresenter;
import javax.inject.Named;

public class FastagModule {
    /**
     * Both schedulers have the same type, so only the NetworkThread and MainThread qualifiers
     * decide which one fills each constructor slot. The argument order here must follow
     * FasTagPresenter's constructor.
     */
    public FasTagPresenter provideFastagPresenter(@Named("NetworkThread") Scheduler networkScheduler, @Named("MainThread") Scheduler mainThread,
                                              DefaultVehicleUseCase defaultVehicleUseCase, GetServiceDetailsUseCase getServiceDetailsUseCase,
                                              AddServiceToCartUseCase addServiceToCartUseCase, GetServiceAddedInCartUseCase getServiceAddedInCartUseCase,
                                              RemoveServiceFromCartUseCase removeServiceFromCartUseCase,
                                                  OrderManager orderManager) {
        return new FasTagPresenter(networkScheduler, mainThread, defaultVehicleUseCase, getServiceDetailsUseCase,
                addServiceToCartUseCase, getServiceAddedInCartUseCase, removeServiceFromCartUseCase,orderManager);
    }

    public GetServiceDetailsUseCase provideServiceDetailsUseCase(ServiceRepository3 serviceRepository) {
        return new GetServiceDetailsUseCase(serviceRepository);
    }

    /**
     * Builds an AddServiceToCartUseCase on the same ServiceRepository3 that the other cart use
     * cases receive.
     */
    public AddServiceToCartUseCase provideRepository(ServiceRepository3 serviceRepository) {
        return new AddServiceToCartUseCase(serviceRepository);
    }

    public GetServiceAddedInCartUseCase provideFetchUseCase(ServiceRepository3 serviceRepository) {
        return new GetServiceAddedInCartUseCase(serviceRepository);
    }

    public RemoveServiceFromCartUseCase provideRouter(ServiceRepository3 serviceRepository) {
        return new RemoveServiceFromCartUseCase(serviceRepository);
    }

    public OrderManager provideTracker(ServiceRepository3 serviceRepository) {
        return new OrderManager(serviceRepository);
    }

    /**
     * This is the only factory here that depends on CustomerRepository instead of
     * ServiceRepository3.
     */
    public DefaultVehicleUseCase provideValidator(CustomerRepository customerRepository) {
        return new DefaultVehicleUseCase(customerRepository);
    }
}

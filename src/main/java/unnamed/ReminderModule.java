/*
 * Builds the vehicle-detail presenter and its collaborators, each from the arguments passed in,
 * and returns a new instance on every call.
 */
package unnamed;

import javax.inject.Named;

public class ReminderModule {
    public EditVehiclePresenter providePresenter(@Named("NetworkThread") Scheduler threadScheduler,
                                           @Named("MainThread") Scheduler mainThread,
                                           AuthManager authManager,
                                           GetEditVehicleDetailsUseCase getEditVehicleDetailsUseCase,
                                           OrderRepository3 orderRepository, ResourceProvider resourceProvider) {
        return new VehicleDetailPresenterImpl(threadScheduler, mainThread, authManager, getEditVehicleDetailsUseCase, orderRepository, resourceProvider);
    }

    public ResourceProvider provideResourceProvider(CustomerRepository customerRepository) {
        return new ResourceProvider(customerRepository);
    }
    public GetEditVehicleDetailsUseCase provideGetEditVehicleDetailsUseCase(CustomerRepository customerRepository) {
        return new GetEditVehicleDetailsUseCase(customerRepository);
    }
    /**
     * Wraps the same CustomerRepository type that the use case and the resource provider take.
     */
    public OrderRepository3 provideOrderRepository(CustomerRepository customerRepository) {
        return new OrderRepository3(customerRepository);
    }
}

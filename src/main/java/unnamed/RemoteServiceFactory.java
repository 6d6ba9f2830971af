package unnamed;

import dagger.internal.Preconditions;

public final class RemoteServiceFactory implements Provider2<OrderManager> {

    public static OrderManager provideRemoteService(
            ServiceUseCaseModule serviceUseCaseModule,
            ServiceRepository3 serviceRepository3) {
        return Preconditions.checkNotNull(
                serviceUseCaseModule.provideGetCustomerCartByVehicleUseCase(serviceRepository3));
    }
}

/*
 * Returns the OrderManager that the use-case module's provider method builds from the given
 * repository, and throws NullPointerException through checkNotNull if that result is null.
 */
package unnamed;

public final class RemoteServiceFactory {

    public static OrderManager provideRemoteService(
            ServiceUseCaseModule serviceUseCaseModule,
            ServiceRepository3 serviceRepository3) {
        return dagger.internal.Preconditions.checkNotNull(
                serviceUseCaseModule.provideGetCustomerCartByVehicleUseCase(serviceRepository3));
    }
}

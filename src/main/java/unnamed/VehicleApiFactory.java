package unnamed;

/**
 * Provides an OrderManager from the service details module.
 */
public final class VehicleApiFactory {

    public static OrderManager provideVehicleSession(
            ServiceDetailsModule serviceDetailsModule,
            ServiceRepository3 serviceRepository5) {
        // The module's result is passed through Preconditions.checkNotNull before it is returned.
        return dagger.internal.Preconditions.checkNotNull(
                serviceDetailsModule.provideGetCustomerCartByVehicleUseCase(serviceRepository5));
    }
}

package unnamed;

/**
 * Provides an OrderManager from the service details module.
 */
public final class VehicleApiFactory {

    public static OrderManager provideVehicleSession(
            ServiceDetailsModule serviceDetailsModule,
            ServiceRepository3 serviceRepository5) {
        // The module's result is passed through OkHttpClientFactory.create before it is returned.
        return OkHttpClientFactory.create(
                serviceDetailsModule.provideGetCustomerCartByVehicleUseCase(serviceRepository5));
    }
}

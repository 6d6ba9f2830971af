package unnamed;

import dagger.internal.Preconditions;

public final class DefaultVehicleUseCaseFactory implements Provider2<DefaultVehicleUseCase> {

    public static DefaultVehicleUseCase provide(ApartmentModule module, CustomerRepository customerRepository) {
        // The module's result goes through the not-null provision check before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideDefaultVehicleUseCase(customerRepository));
    }
}

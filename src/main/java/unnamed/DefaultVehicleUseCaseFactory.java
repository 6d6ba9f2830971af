/*
 * Obtains a DefaultVehicleUseCase from ApartmentModule for the given CustomerRepository, throwing
 * if the module returns null.
 */
package unnamed;

public final class DefaultVehicleUseCaseFactory {

    public static DefaultVehicleUseCase provide(ApartmentModule module, CustomerRepository customerRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDefaultVehicleUseCase(customerRepository));
    }
}

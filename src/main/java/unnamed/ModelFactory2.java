/*
 * Builds a VehicleAdder through VehicleModule3.provideAddVehicleUseCase, throwing if the module
 * returns null.
 */
package unnamed;

public final class ModelFactory2 {

    public static VehicleAdder provide(VehicleModule3 module, CustomerRepository customerRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAddVehicleUseCase(customerRepository));
    }

}

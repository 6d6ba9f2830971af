/*
 * Obtains the default vehicle use case from the checkout module, throwing when the module returns
 * null.
 */
package unnamed;

public final class AwFactory {
    public static DefaultVehicleUseCase create(CheckoutUseCaseModule module, CustomerRepository defaultVehicleUseCase) {
        return dagger.internal.Preconditions.checkNotNull(module.provideDefaultVehicleUseCase(defaultVehicleUseCase));
    }
}

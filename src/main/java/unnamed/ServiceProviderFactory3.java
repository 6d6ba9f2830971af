/*
 * Supplies the set-address use case by passing both repositories to the module; a null result
 * throws NullPointerException.
 */
package unnamed;

public final class ServiceProviderFactory3 {

  public static SetAddressForOrderUseCase provide(ServiceProvider2 module,
      CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSetAddressForOrderUseCase(customerRepository, serviceRepository));
  }
}

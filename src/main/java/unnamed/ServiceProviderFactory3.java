package unnamed;

public final class ServiceProviderFactory3 {

  public static SetAddressForOrderUseCase provide(ServiceProvider2 module,
      CustomerRepository customerRepository, ServiceRepository3 serviceRepository) {
    return OkHttpClientFactory.checkNotNull(
        module.provideSetAddressForOrderUseCase(customerRepository, serviceRepository));
  }
}

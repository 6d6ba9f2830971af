package unnamed;

import dagger.internal.Preconditions;

public final class ResponseMapper implements Provider2<OrderManager> {

  public static OrderManager map(PresenterModule instance,
      ServiceRepository3 customerRepository) {
    // Fails fast if the module returns null instead of handing a null to the injection graph.
    return Preconditions.checkNotNull(instance.provideGetCustomerCartByVehicleUseCase(customerRepository));
  }
}

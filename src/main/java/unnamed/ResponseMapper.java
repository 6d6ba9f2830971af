/*
 * Obtains the cart-by-vehicle use case from PresenterModule and rejects a null result via Dagger's
 * checkNotNull.
 */
package unnamed;

public final class ResponseMapper {

  public static OrderManager map(PresenterModule instance,
      ServiceRepository3 customerRepository) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGetCustomerCartByVehicleUseCase(customerRepository));
  }
}

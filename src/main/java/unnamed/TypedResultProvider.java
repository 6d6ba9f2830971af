/*
 * Gets an OrderStatusChecker from the cart store module for the given repository, returned after
 * ProvisionCheck.checkNotNull.
 */
package unnamed;

public final class TypedResultProvider {
  public static OrderStatusChecker convert(
      final CartStoreModule cartStoreModule,
      final OrderRepository2 orderRepository) {
    return ProvisionCheck.checkNotNull(cartStoreModule.provide(orderRepository));
  }

}

package unnamed;

public final class TypedResultProvider implements Provider2<OrderStatusChecker> {
  public static OrderStatusChecker convert(
      final CartStoreModule cartStoreModule,
      final OrderRepository2 orderRepository) {
    return ProvisionCheck.checkNotNull(cartStoreModule.provide(orderRepository));
  }

}

package unnamed;

public final class DefaultSupplier2 implements Supplier {

  /**
   * Shared stateless instance; get returns DefaultValues.create() on each call.
   */
  public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();

  @Override
  public final Object get() {
    // Reading the field makes sure ConfigRegistry is initialized first
    final ConfigLoader2 storage = ConfigRegistry.loader;
    return DefaultValues.create();
  }
}

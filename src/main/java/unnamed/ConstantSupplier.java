package unnamed;

/**
 * Use the shared INSTANCE. Every get returns ConfigValues.getDefault().
 */
public final class ConstantSupplier implements Supplier {
   public static final ConstantSupplier INSTANCE = new ConstantSupplier();

   @Override
   public final Object get() {
      // Reading the field makes sure its class is initialized.
      ConfigKey key = ConfigRegistry.DEFAULT_KEY;
      return ConfigValues.getDefault();
   }
}

/*
 * Singleton Supplier whose get returns TimeSource4.now() afresh on each call.
 */
package unnamed;

public final class SupplierHolder implements Supplier {
    public static final SupplierHolder INSTANCE = new SupplierHolder();

    @Override
    public final Object get() {
        ConfigKey configKey = ConfigRegistry.DEFAULT;
        return TimeSource4.now();
    }
}

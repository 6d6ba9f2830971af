/*
 * Shared stateless supplier whose get returns the boxed result of ConfigFlags.isEnabled on each
 * call.
 */
package unnamed;

public final class DefaultSupplier3 implements Supplier {
    public static final DefaultSupplier3 INSTANCE = new DefaultSupplier3();

    @Override
    public final Object get() {
        ConfigKey configKey = ConfigRegistry.KEY;
        return ConfigFlags.isEnabled();
    }
}

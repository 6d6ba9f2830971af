/*
 * Shared single instance whose get returns ConfigValues.currentValue() again on every call.
 */
package unnamed;

public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        ConfigEntry entry = ConfigRegistry.DEFAULT_ENTRY;
        return ConfigValues.currentValue();
    }
}

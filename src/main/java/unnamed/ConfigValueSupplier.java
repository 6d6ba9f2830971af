/*
 * Shared Supplier whose get returns whatever ConfigLoader.load produces on each call, with no
 * caching here.
 */
package unnamed;

public final class ConfigValueSupplier implements Supplier {
    public static final ConfigValueSupplier instance = new ConfigValueSupplier();

    @Override
    public final Object get() {
        ConfigKey configKey = ConfigRegistry.key;
        return ConfigLoader.load();
    }
}

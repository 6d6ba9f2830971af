package unnamed;

/**
 * Holds no state, so the single INSTANCE can serve every caller.
 */
public final class ConfigSupplier implements ValueSupplier {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigOptions is initialised
        ConfigOption option = ConfigOptions.DEFAULT_OPTION;
        return ConfigRegistry.create();
    }
}

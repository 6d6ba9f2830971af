/*
 * A single shared instance holds a DefaultFlagConfig wrapped by ConfigSuppliers.memoize. getConfig
 * casts the provider's result to FlagConfig, and isEnabled reads the flag through the shared
 * instance.
 */
package unnamed;

public final class ConfigHolder2 implements ConfigSupplier {

    public static final ConfigHolder2 instance = new ConfigHolder2();
    public final ConfigSupplier provider;

    public static boolean isEnabled() { return instance.getConfig().isEnabled(); }

    public ConfigHolder2() {
        ConfigSupplier x = ConfigSuppliers.ofInstance(new DefaultFlagConfig());
        this.provider = ConfigSuppliers.memoize(x);
    }

    @Override
    public final FlagConfig getConfig() {
        return (FlagConfig) this.provider.getConfig();
    }
}

/*
 * Wraps a DefaultStatusChecker in a memoized provider held by one shared instance, and exposes its
 * ready and released checks through static helpers.
 */
package unnamed;

public final class ConfigProvider3 implements SettingsProvider {
    public static final ConfigProvider3 INSTANCE = new ConfigProvider3();
    public final SettingsProvider delegate;

    public ConfigProvider3() {
        SettingsProvider provider = Providers.instanceProvider(new DefaultStatusChecker());
        this.delegate = Providers.memoize(provider);
    }

    /**
     * Calls isReady only for its side effect and ignores the answer, so it returns true whenever
     * that call returns normally.
     */
    public static boolean resetAndSucceed() {
        INSTANCE.getSettings().isReady();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getSettings().isReleased();
    }

    @Override
    public final StatusChecker getSettings() {
        return (StatusChecker)this.delegate.getSettings();
    }
}

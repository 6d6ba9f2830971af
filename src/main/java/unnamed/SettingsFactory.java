package unnamed;

public final class SettingsFactory {

    /**
     * The settings repository from the module is wrapped by Preconditions.checkNotNull.
     */
    public static Settings provideSettings(WalletModule instance, ServiceRepository3 serviceRepository) {
        return (dagger.internal.Preconditions.checkNotNull(instance.provideSettingsRepository(serviceRepository)));
    }

}

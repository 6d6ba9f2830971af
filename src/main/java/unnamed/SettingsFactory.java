package unnamed;

public final class SettingsFactory {

    /**
     * The settings repository from the module is wrapped by OkHttpClientFactory.create.
     */
    public static Settings provideSettings(WalletModule instance, ServiceRepository3 serviceRepository) {
        return (OkHttpClientFactory.create(instance.provideSettingsRepository(serviceRepository)));
    }

}

package unnamed;

public final class ValueFactory {
    public static OrderManager provideValue(ConfigStoreModule configStoreModule, ServiceRepository3 serviceRepository) {
        return OkHttpClientFactory.checkNotNull(configStoreModule.createOrderManager(serviceRepository));
    }
}

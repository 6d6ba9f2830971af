package unnamed;

import dagger.internal.Preconditions;

public final class ValueFactory implements Provider2<OrderManager> {
    public static OrderManager provideValue(ConfigStoreModule configStoreModule, ServiceRepository3 serviceRepository) {
        return Preconditions.checkNotNull(configStoreModule.createOrderManager(serviceRepository));
    }
}

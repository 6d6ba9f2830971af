/*
 * Static provider that gets an OrderManager from the module and rejects a null result through
 * checkNotNull.
 */
package unnamed;

public final class ValueFactory {
    public static OrderManager provideValue(ConfigStoreModule configStoreModule, ServiceRepository3 serviceRepository) {
        return dagger.internal.Preconditions.checkNotNull(configStoreModule.createOrderManager(serviceRepository));
    }
}

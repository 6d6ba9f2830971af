/*
 * Shared stateless Supplier whose get returns ServiceConfig.getDefault().
 */
package unnamed;

public final class ServiceSupplier implements Supplier {
    public static final ServiceSupplier instance = new ServiceSupplier();

    @Override
    public final Object get() {
        ConfigKey key = ConfigRegistry.defaultKey;
        return ServiceConfig.getDefault();
    }
}

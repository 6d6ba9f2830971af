/*
 * Returns the ActiveLeadRepository that ConfigStoreModule builds, throwing NullPointerException on
 * a null result.
 */
package unnamed;

public final class ServiceProviderFactory2 {

    public static ActiveLeadRepository provide(
            final ConfigStoreModule instance, final ServiceRepository3 serviceRepository) {
        return dagger.internal.Preconditions.checkNotNull(
                instance.provideActiveLeadRepository(serviceRepository));
    }
}

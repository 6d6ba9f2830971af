/*
 * A Dagger factory for ServiceRepository. get reads a fresh ServiceRepository3 from the provider
 * on each call and passes it to module.provideCartItems. create is a static way to build the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ServiceRepository> {

    public final RepositoryModule module;
    public final Provider<ServiceRepository3> retrofitProvider;

    public RepositoryFactory(RepositoryModule module, Provider<ServiceRepository3> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RepositoryFactory create(RepositoryModule module, Provider<ServiceRepository3> retrofitProvider) {
        return new RepositoryFactory(module, retrofitProvider);
    }

    public static ServiceRepository provideRepository(RepositoryModule module, ServiceRepository3 retrofit) {
        // checkNotNull throws a NullPointerException if the module returns null, so get never
        // yields null.
        return dagger.internal.Preconditions.checkNotNull(module.provideCartItems(retrofit));
    }

    @Override
    public ServiceRepository get() {
        return provideRepository(module, retrofitProvider.get());
    }
}

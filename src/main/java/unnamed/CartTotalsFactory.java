/*
 * Supplies CartTotals for Dagger. get pulls a ServiceRepository3 from the provider and passes it
 * to the static provide, which calls RepositoryModule.provideCartTotals and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartTotalsFactory implements Factory<CartTotals> {
    public final RepositoryModule module;
    public final Provider<ServiceRepository3> provider;

    public CartTotalsFactory(RepositoryModule module, Provider<ServiceRepository3> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CartTotals get() {
        // The repository is requested again on every get, so whether instances repeat depends on
        // the provider.
        return provide(module, provider.get());
    }

    public static CartTotals provide(RepositoryModule module, ServiceRepository3 repository) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCartTotals(repository));
    }

    public static CartTotalsFactory create(RepositoryModule module, Provider<ServiceRepository3> provider) {
        return new CartTotalsFactory(module, provider);
    }
}

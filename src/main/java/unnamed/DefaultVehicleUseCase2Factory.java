/*
 * Dagger factory for DefaultVehicleUseCase2. create stores the module and a repository provider.
 * Each get asks the provider for a repository and passes it to the static provide, which calls the
 * module's provideCustomerCoupons and turns a null result into an exception.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultVehicleUseCase2Factory implements Factory<DefaultVehicleUseCase2> {
    public final RepositoryModule module;
    public final Provider<CustomerRepository> customerRepositoryProvider;

    public DefaultVehicleUseCase2Factory(RepositoryModule RepositoryModule, Provider<CustomerRepository> customerRepositoryProvider) {
        this.module = RepositoryModule;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    public static DefaultVehicleUseCase2Factory create(RepositoryModule RepositoryModule,
                                   Provider<CustomerRepository> customerRepositoryProvider) {
        return new DefaultVehicleUseCase2Factory(RepositoryModule, customerRepositoryProvider);
    }

    public static DefaultVehicleUseCase2 provide(RepositoryModule RepositoryModule, CustomerRepository repository) {
        // checkNotNull throws NullPointerException if the module method returns null, so provide
        // and get never return null.
        return dagger.internal.Preconditions.checkNotNull(
                RepositoryModule.provideCustomerCoupons(repository));
    }

    @Override
    public DefaultVehicleUseCase2 get() {
        // The factory keeps no instance, so every get calls the module method again.
        return provide(module, customerRepositoryProvider.get());
    }
}

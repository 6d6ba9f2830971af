/*
 * Dagger factory that builds a ServiceRepository3 from a RepositoryModule2 and four providers.
 * create and the constructor only store the module and the providers. Each get call pulls a fresh
 * value from every provider and hands them to provideRepository, which delegates to the module's
 * provideCarRepository. Nothing is cached here, so every get call invokes the module again.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;

import javax.inject.Provider;

public final class CustomerRepositoryFactory implements Factory<ServiceRepository3> {
    /**
     * Module whose provideCarRepository does the actual construction.
     */
    public final RepositoryModule2 module;
    public final Provider<retrofit2.Retrofit> retrofitProvider;
    public final Provider<AuthManager> apiProvider;
    public final Provider<CustomerDatabase> databaseProvider;
    public final Provider<AppExecutors> appExecutorsProvider;

    public CustomerRepositoryFactory(RepositoryModule2 module, Provider<retrofit2.Retrofit> retrofitProvider,
                                     Provider<AuthManager> apiProvider, Provider<CustomerDatabase> databaseProvider,
                                     Provider<AppExecutors> appExecutorsProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static CustomerRepositoryFactory create(RepositoryModule2 module, Provider<retrofit2.Retrofit> retrofitProvider,
                                                   Provider<AuthManager> apiProvider, Provider<CustomerDatabase> databaseProvider,
                                                   Provider<AppExecutors> appExecutorsProvider) {
        return new CustomerRepositoryFactory(module, retrofitProvider, apiProvider, databaseProvider, appExecutorsProvider);
    }

    /**
     * Static, so callers that already hold resolved values can use it without a factory instance.
     * A null result from the module makes checkNotNull throw instead of being returned.
     */
    public static ServiceRepository3 provideRepository(RepositoryModule2 module, retrofit2.Retrofit retrofit,
                                                       AuthManager auth, CustomerDatabase database, AppExecutors appExecutors) {
        // The module's repository passes through Preconditions.checkNotNull before it is
        // returned.
        return dagger.internal.Preconditions.checkNotNull(module.provideCarRepository(retrofit, auth, database, appExecutors));
    }

    @Override
    public ServiceRepository3 get() {
        // Java evaluates the arguments left to right, so the providers are read in this order:
        // Retrofit, AuthManager, database, then executors.
        return provideRepository(module, retrofitProvider.get(), apiProvider.get(), databaseProvider.get(), appExecutorsProvider.get());
    }
}

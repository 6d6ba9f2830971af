/*
 * Supplies an ApartmentRepository for dependency injection. The factory stores a module and four
 * providers. On each get it takes one value from every provider and passes them to the module's
 * provideRepository. The static provideService does the same from values that are already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ApartmentRepository> {

    public final RepositoryModule module;
    public final Provider<retrofit2.Retrofit> retrofitProvider;
    public final Provider<AuthManager> apProvider;
    public final Provider<AppExecutors> zlProvider;
    public final Provider<CustomerDatabase> databaseProvider;

    public ServiceFactory(
            RepositoryModule module,
            Provider<retrofit2.Retrofit> retrofitProvider,
            Provider<AuthManager> apProvider,
            Provider<AppExecutors> zlProvider,
            Provider<CustomerDatabase> databaseProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.apProvider = apProvider;
        this.zlProvider = zlProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public static ServiceFactory create(
            RepositoryModule module,
            Provider<retrofit2.Retrofit> retrofitProvider,
            Provider<AuthManager> apProvider,
            Provider<AppExecutors> zlProvider,
            Provider<CustomerDatabase> databaseProvider
    ) {
        return new ServiceFactory(module, retrofitProvider, apProvider, zlProvider, databaseProvider);
    }

    public static ApartmentRepository provideService(
            RepositoryModule module,
            retrofit2.Retrofit retrofit,
            AuthManager apartmentProcessor,
            AppExecutors appExecutors,
            CustomerDatabase database
    ) {
        // checkNotNull throws a NullPointerException if provideRepository returns null, so callers
        // never receive null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRepository(retrofit, apartmentProcessor, appExecutors, database)
        );
    }


    @Override
    public ApartmentRepository get() {
        // Each provider is called here, in argument order, every time get runs.
        return provideService(module, retrofitProvider.get(), apProvider.get(), zlProvider.get(), databaseProvider.get());
    }

}

/*
 * Dagger factory that provides an InvoiceRepository from the module, using a Retrofit instance and
 * an AuthManager. get pulls both from their providers on every call and passes them to the static
 * provideService. provideService sends the module's result through checkNotNull, so a null
 * repository fails with a NullPointerException instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModuleFactory implements Factory<InvoiceRepository> {
    public final Provider<retrofit2.Retrofit> retrofitProvider;
    public final Provider<AuthManager> apiProvider;
    public final RepositoryModule2 module;

    public ServiceModuleFactory(RepositoryModule2 repositoryModule2, Provider<retrofit2.Retrofit> provider, Provider<AuthManager> provider2) {
        this.module = repositoryModule2;
        this.retrofitProvider = provider;
        this.apiProvider = provider2;
    }

    public static ServiceModuleFactory create(RepositoryModule2 repositoryModule2, Provider<retrofit2.Retrofit> provider, Provider<AuthManager> provider2) {
        return new ServiceModuleFactory(repositoryModule2, provider, provider2);
    }

    public static InvoiceRepository provideService(RepositoryModule2 repositoryModule2, retrofit2.Retrofit retrofit, AuthManager authManager) {
        return dagger.internal.Preconditions.checkNotNull(repositoryModule2.provideInvoiceRepository(retrofit, authManager));
    }

    @Override // javax.inject.Provider
    public InvoiceRepository get() {
        return provideService(this.module, this.retrofitProvider.get(), this.apiProvider.get());
    }
}

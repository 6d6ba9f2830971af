/*
 * Dagger factory for CustomerVehicles: get pulls a CustomerRepository from the provider and asks
 * RepositoryModule.provideCustomerVehicles for the result, which Dagger's
 * Preconditions.checkNotNull rejects if null. The static provideCustomerVehicles does the same
 * work for callers that already hold both objects.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<CustomerVehicles> {
  public final RepositoryModule module;
  public final Provider<CustomerRepository> dependencyProvider;

  public RepositoryProviderFactory(RepositoryModule module, Provider<CustomerRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RepositoryProviderFactory create(
      RepositoryModule module, Provider<CustomerRepository> dependencyProvider) {
    return new RepositoryProviderFactory(module, dependencyProvider);
  }

  public static CustomerVehicles provideCustomerVehicles(RepositoryModule instance,
      CustomerRepository dependency) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCustomerVehicles(dependency));
  }

  @Override
  public CustomerVehicles get() {
    // The dependency is resolved on every call, so any scoping depends on the provider passed in.
    return provideCustomerVehicles(module, dependencyProvider.get());
  }
}

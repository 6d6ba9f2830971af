/*
 * Dagger factory for LeadCreator: it holds the module and a provider of ServiceRepository3, and
 * each get resolves the provider and asks the module's provideCartSummary for the instance.
 * Nothing is cached here, so every get call runs both steps again.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedProviderFactory implements Factory<LeadCreator> {
  public final RepositoryModule module;

  public final Provider<ServiceRepository3> dependencyProvider;

  public ScopedProviderFactory(RepositoryModule module, Provider<ServiceRepository3> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LeadCreator get() {
    // The dependency is fetched from the provider on every call, not once at construction.
    return provideInstance(module, dependencyProvider.get());
  }

  public static ScopedProviderFactory create(RepositoryModule module,
      Provider<ServiceRepository3> dependencyProvider) {
    return new ScopedProviderFactory(module, dependencyProvider);
  }

  public static LeadCreator provideInstance(RepositoryModule module,
      ServiceRepository3 dependency) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(module.provideCartSummary(dependency));
  }
}

/*
 * Dagger factory that produces a TaClient from a RepositoryModule and a ServiceRepository3
 * provider. get() fetches a repository on each call and passes it to the static provideTa.
 * provideTa calls module.provideCartManager and returns the result through
 * Preconditions.BsUTWEAMAI.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaProviderFactory implements Factory<TaClient> {
  public final RepositoryModule module;

  public final Provider<ServiceRepository3> repositoryProvider;

  public TaProviderFactory(RepositoryModule module,
      Provider<ServiceRepository3> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaClient get() {
    return provideTa(module, repositoryProvider.get());
  }

  public static TaProviderFactory create(RepositoryModule module,
      Provider<ServiceRepository3> repositoryProvider) {
    return new TaProviderFactory(module, repositoryProvider);
  }

  public static TaClient provideTa(RepositoryModule module,
      ServiceRepository3 repository) {
    return Preconditions.BsUTWEAMAI(module.provideCartManager(repository));
  }
}

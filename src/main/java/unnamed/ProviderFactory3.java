/*
 * Obtains a CatalogService from the module's provideCatalogService and throws if it returns null.
 */
package unnamed;

public final class ProviderFactory3 {
  public static CatalogService provide(CatalogModule module, OrderRepository2 repository) {
    return dagger.internal.Preconditions.checkNotNull(module.provideCatalogService(repository));
  }
}

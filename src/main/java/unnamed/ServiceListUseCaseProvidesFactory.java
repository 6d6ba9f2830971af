/*
 * Supplies a GetNewServiceListUseCase from ConfigStoreModule.createUseCase and throws
 * NullPointerException if that returns null.
 */
package unnamed;

public final class ServiceListUseCaseProvidesFactory {
  public static GetNewServiceListUseCase provide(
      ConfigStoreModule configStoreModule,
      ServiceRepository3 configRepository) {
    return dagger.internal.Preconditions.checkNotNull(configStoreModule.createUseCase(configRepository));
  }
}

/*
 * Builds the add-to-cart use case from the module's provideAddServiceToCartUseCase and throws if
 * the module returns null.
 */
package unnamed;

public final class AddServiceToCartUseCaseFactory {
  public static AddServiceToCartUseCase provide(RatingModule module,
      ServiceRepository3 repository) {
    return dagger.internal.Preconditions.checkNotNull(module.provideAddServiceToCartUseCase(repository));
  }
}

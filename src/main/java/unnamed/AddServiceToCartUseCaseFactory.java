package unnamed;

import dagger.internal.Preconditions;

public final class AddServiceToCartUseCaseFactory implements Provider2<AddServiceToCartUseCase> {
  public static AddServiceToCartUseCase provide(RatingModule module,
      ServiceRepository3 repository) {
    return Preconditions.checkNotNull(module.provideAddServiceToCartUseCase(repository));
  }
}

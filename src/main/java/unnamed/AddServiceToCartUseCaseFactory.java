package unnamed;

public final class AddServiceToCartUseCaseFactory implements Provider2<AddServiceToCartUseCase> {
  public static AddServiceToCartUseCase provide(RatingModule module,
      ServiceRepository3 repository) {
    return dagger.internal.Preconditions.checkNotNull(module.provideAddServiceToCartUseCase(repository));
  }
}

package unnamed;

public final class DataSourceFactory implements Provider2<GetServiceDetailsUseCase> {
  public static GetServiceDetailsUseCase provideServiceDetailsUseCase(RatingModule instance,
      ServiceRepository3 dependency) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideServiceDetailsUseCase(dependency));
  }
}

package unnamed;

import dagger.internal.Preconditions;

public final class DataSourceFactory implements Provider2<GetServiceDetailsUseCase> {
  public static GetServiceDetailsUseCase provideServiceDetailsUseCase(RatingModule instance,
      ServiceRepository3 dependency) {
    return Preconditions.checkNotNull(instance.provideServiceDetailsUseCase(dependency));
  }
}

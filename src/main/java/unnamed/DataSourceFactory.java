/*
 * Static helper that obtains a GetServiceDetailsUseCase from RatingModule for a given
 * ServiceRepository3 and passes it through Dagger's null check.
 */
package unnamed;

public final class DataSourceFactory {
  public static GetServiceDetailsUseCase provideServiceDetailsUseCase(RatingModule instance,
      ServiceRepository3 dependency) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideServiceDetailsUseCase(dependency));
  }
}

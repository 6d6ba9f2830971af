package unnamed;

import dagger.internal.Preconditions;

public final class ResultFactory implements Provider2<GetServiceDetailsUseCase> {
  /**
   * Fails fast through checkNotNull if the module returns null for the use case.
   */
  public static GetServiceDetailsUseCase create(SharedPrefsModule sharedPrefsModule, ServiceRepository3 serviceRepository) {
    return Preconditions.checkNotNull(sharedPrefsModule.provideUseCase(serviceRepository));
  }
}

/*
 * Dagger provision helper that asks SharedPrefsModule for the use case and throws
 * NullPointerException if it returns null.
 */
package unnamed;

public final class ResultFactory {
  public static GetServiceDetailsUseCase create(SharedPrefsModule sharedPrefsModule, ServiceRepository3 serviceRepository) {
    return dagger.internal.Preconditions.checkNotNull(sharedPrefsModule.provideUseCase(serviceRepository));
  }
}

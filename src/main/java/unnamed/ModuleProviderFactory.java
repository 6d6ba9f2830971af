/*
 * Supplies the OTP presenter for Dagger by passing the five dependencies to
 * provideEnterOtpPresenter; a null result throws NullPointerException.
 */
package unnamed;

public final class ModuleProviderFactory {
  public static OtpPresenter provide(
      OtpModule module,
      retrofit2.Retrofit retrofit,
      Scheduler subscribeScheduler,
      Scheduler observeOnScheduler,
      AuthManager api,
      LoginInteractor vehicleService
  ) {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideEnterOtpPresenter(retrofit, subscribeScheduler, observeOnScheduler, api, vehicleService));
  }
}

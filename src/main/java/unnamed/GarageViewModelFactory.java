/*
 * Dagger factory for GarageViewModel, built from two Scheduler providers and one GarageUseCase
 * provider. get() pulls a fresh value from each provider on every call and passes them to
 * newInstance, so each call yields a new view model. The static create and newInstance let
 * generated wiring start either from providers or from values it already holds.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageViewModel;

import javax.inject.Provider;

public final class GarageViewModelFactory implements Factory<GarageViewModel> {
  public final Provider<Scheduler> networkRepositoryProvider;

  public final Provider<Scheduler> localRepositoryProvider;

  public final Provider<GarageUseCase> useCaseProvider;

  public GarageViewModelFactory(
      Provider<Scheduler> networkRepositoryProvider,
      Provider<Scheduler> localRepositoryProvider,
      Provider<GarageUseCase> useCaseProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GarageViewModel get() {
    // Providers are read in constructor order: network, then local, then use case.
    return newInstance(
        networkRepositoryProvider.get(), localRepositoryProvider.get(), useCaseProvider.get());
  }

  public static GarageViewModelFactory create(
      Provider<Scheduler> networkRepositoryProvider,
      Provider<Scheduler> localRepositoryProvider,
      Provider<GarageUseCase> useCaseProvider) {
    return new GarageViewModelFactory(
        networkRepositoryProvider, localRepositoryProvider, useCaseProvider);
  }

  /**
   * Argument order must match the GarageViewModel constructor, because both schedulers share one
   * type and a swap would still compile.
   */
  public static GarageViewModel newInstance(
      Scheduler networkRepository, Scheduler localRepository, GarageUseCase useCase) {
    return new GarageViewModel(networkRepository, localRepository, useCase);
  }
}

/*
 * Dagger factory that builds a SelectCityViewModel from two Scheduler providers, an AuthManager
 * provider and a SplashInteractor provider. get() asks every provider for a value on each call and
 * passes them to newInstance, so each call constructs a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityViewModel;

import javax.inject.Provider;

public final class SelectCityViewModelFactory implements Factory<SelectCityViewModel> {
    public final Provider<AuthManager> thirdProvider;

    public final Provider<Scheduler> firstProvider;

    public final Provider<Scheduler> secondProvider;

    public final Provider<SplashInteractor> fourthProvider;

    /**
     * firstProvider feeds networkScheduler and secondProvider feeds mainScheduler, so swapping
     * these two arguments swaps which Scheduler the view model gets for each role.
     */
    public SelectCityViewModelFactory(Provider<Scheduler> firstProvider, Provider<Scheduler> secondProvider, Provider<AuthManager> thirdProvider, Provider<SplashInteractor> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static SelectCityViewModelFactory create(Provider<Scheduler> firstProvider, Provider<Scheduler> secondProvider, Provider<AuthManager> thirdProvider, Provider<SplashInteractor> fourthProvider) {
        return new SelectCityViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Builds the view model directly from ready values, without providers.
     */
    public static SelectCityViewModel newInstance(Scheduler networkScheduler, Scheduler mainScheduler, AuthManager authManager, SplashInteractor splashInteractor) {
        return new SelectCityViewModel(networkScheduler, mainScheduler, authManager, splashInteractor);
    }

    @Override
    public SelectCityViewModel get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}

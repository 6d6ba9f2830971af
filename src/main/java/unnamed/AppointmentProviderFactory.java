/*
 * Supplies the RsaServicePresenter through Dagger by handing all eight dependencies, unchanged and
 * in the same order, to the module's providePresenter and returning its result. Dagger's
 * Preconditions.checkNotNull makes a null result from the module fail at once with a
 * NullPointerException instead of being injected.
 */
package unnamed;

public final class AppointmentProviderFactory {
    public static RsaServicePresenter provide(
            PresenterModule module,
            Scheduler subscribeScheduler,
            Scheduler observeOnScheduler,
            retrofit2.Retrofit retrofit,
            AuthManager api,
            OrderVehicleMapper repository,
            RsaServiceMapper serviceMapper,
            SelectedServiceRemoteSource messageBus,
            ResultModel resultModel
    ) {
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(
                        subscribeScheduler,
                        observeOnScheduler,
                        retrofit,
                        api,
                        repository,
                        serviceMapper,
                        messageBus,
                        resultModel)
        );
    }
}

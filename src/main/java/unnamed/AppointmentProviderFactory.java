package unnamed;

public final class AppointmentProviderFactory {
    public static RideMapView provide(
            PresenterModule module,
            Scheduler subscribeScheduler,
            Scheduler observeOnScheduler,
            retrofit2.Retrofit retrofit,
            AuthManager api,
            Repository repository,
            RsaServiceMapper serviceMapper,
            MessageBus messageBus,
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

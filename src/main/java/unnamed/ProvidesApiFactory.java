package unnamed;

public final class ProvidesApiFactory {
    public static AddServiceToCartUseCase provide(SharedPrefsModule serviceModule,
            ServiceRepository3 service) {
        // The module builds the use case; Preconditions.checkNotNull receives that result.
        return dagger.internal.Preconditions.checkNotNull(serviceModule.provideUseCase(service));
    }
}

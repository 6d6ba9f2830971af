package unnamed;

public final class ProvidesApiFactory {
    public static AddServiceToCartUseCase provide(SharedPrefsModule serviceModule,
            ServiceRepository3 service) {
        // The module builds the use case; OkHttpClientFactory.create receives that result.
        return OkHttpClientFactory.create(serviceModule.provideUseCase(service));
    }
}

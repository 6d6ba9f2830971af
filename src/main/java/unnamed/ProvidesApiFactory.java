package unnamed;

import dagger.internal.Preconditions;

public final class ProvidesApiFactory implements Provider2<AddServiceToCartUseCase> {
    public static AddServiceToCartUseCase provide(SharedPrefsModule serviceModule,
            ServiceRepository3 service) {
        // The module builds the use case; Preconditions.checkNotNull receives that result.
        return Preconditions.checkNotNull(serviceModule.provideUseCase(service));
    }
}

package unnamed;

public final class ProvidesOrderFactory {
    public static ServiceReviewView provide(ServiceModule2 serviceModule, Scheduler io,
            Scheduler main, AuthManager authManager, OrderKeyUseCase orderKey,
            OrderApiService apiService) {
        // The module builds the view from the schedulers and services; Preconditions.checkNotNull
        // receives that result.
        return dagger.internal.Preconditions.checkNotNull(serviceModule
                .provideServiceReviewView(io, main, authManager, orderKey, apiService));
    }
}

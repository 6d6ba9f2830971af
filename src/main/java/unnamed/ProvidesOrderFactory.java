package unnamed;

public final class ProvidesOrderFactory {
    public static ServiceReviewView provide(ServiceModule2 serviceModule, Scheduler io,
            Scheduler main, AuthManager authManager, OrderKeyUseCase orderKey,
            OrderApiService apiService) {
        // The module builds the view from the schedulers and services; OkHttpClientFactory.create
        // receives that result.
        return OkHttpClientFactory.create(serviceModule
                .provideServiceReviewView(io, main, authManager, orderKey, apiService));
    }
}

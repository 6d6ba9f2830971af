package unnamed;

/**
 * Provides an OrderDetailsContract by passing both schedulers, the auth manager and two use cases
 * to ClientRequest.provideOrderDetails. Dagger's checkNotNull throws if that call returns null.
 */
public final class ServiceProviderFactory {
    public static OrderDetailsContract provideService(ClientRequest clientRequest, Scheduler IoScheduler, Scheduler MainThreadScheduler, AuthManager AuthManager2, OrderKeyUseCase OrderKey, GetActivityOrderUseCase GetActivityOrder) {
        return dagger.internal.Preconditions.checkNotNull(clientRequest.provideOrderDetails(IoScheduler, MainThreadScheduler, AuthManager2, OrderKey, GetActivityOrder));
    }
}

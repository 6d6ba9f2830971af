/*
 * Obtains a Presenter from ServiceModule.providePresenter with the given schedulers, session and
 * use cases, then passes it through Dagger's Preconditions.checkNotNull, which throws if the
 * module returns null.
 */
package unnamed;

public final class ServiceRepositoryFactory {
    public static Presenter provideServiceRepository(ServiceModule serviceModule, Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager authManager, ApartmentUseCase apartmentUseCase, DefaultVehicleUseCase defaultVehicleUseCase, OrderManager orderManager) {
        return dagger.internal.Preconditions.checkNotNull(serviceModule.providePresenter(subscribeScheduler, observeScheduler, authManager, apartmentUseCase, defaultVehicleUseCase, orderManager));
    }
}

/*
 * Provides the vehicle presenter and the use cases it depends on. The presenter receives the
 * network and main schedulers, the auth manager, and the apartment and default-vehicle use cases,
 * each built from its repositories.
 */
package unnamed

import javax.inject.Named

class UseCaseModule {

    fun provideHomeUseCase(
        @Named("NetworkThread") networkScheduler: Scheduler,
        @Named("MainThread") mainScheduler: Scheduler,
        authManager: AuthManager,
        apartmentUseCase: ApartmentUseCase,
        defaultVehicleUseCase: DefaultVehicleUseCase): VehiclePresenter =
        ApartmentVehiclePresenter(networkScheduler, mainScheduler, authManager, apartmentUseCase, defaultVehicleUseCase)

    fun provideDefaultVehicleUseCase(customerDetailsRepository: CustomerRepository): DefaultVehicleUseCase =
            DefaultVehicleUseCase(customerDetailsRepository)

    fun provideApartmentUseCase(apartmentRepository: ApartmentRepository, cartRepository: ServiceRepository3): ApartmentUseCase =
            ApartmentUseCase(apartmentRepository, cartRepository)
}

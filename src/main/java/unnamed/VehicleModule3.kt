/*
 * Builds the add-vehicle presenter and the use cases it needs, each use case from a customer
 * repository or, for the apartment one, an apartment and a service repository. Every provider
 * returns a new instance per call. The presenter provider takes the four use cases built here, an
 * auth manager and two schedulers, and returns the presenter typed as AddVehicleContract.
 */
package unnamed

import javax.inject.Named

class VehicleModule3 {

    fun provideGetEditVehicleDetailsUseCase(customerDetailsRepository: CustomerRepository): GetEditVehicleDetailsUseCase {
        return GetEditVehicleDetailsUseCase(customerDetailsRepository)
    }

    fun provideApartmentUseCase(apartmentRepository: ApartmentRepository, cartRepository: ServiceRepository3): ApartmentUseCase {
        return ApartmentUseCase(apartmentRepository, cartRepository)
    }

    fun provideAddVehicleUseCase(customerDetailsRepository: CustomerRepository): VehicleAdder {
        return VehicleAdder(customerDetailsRepository)
    }

    /**
     * The two schedulers share the Scheduler type, so the NetworkThread and MainThread names are
     * all that tell them apart.
     */
    fun provideVehicleViewModel(@Named("NetworkThread") networkScheduler: Scheduler,
                                @Named("MainThread") mainScheduler: Scheduler,
                                authManager: AuthManager,
                                apartmentUseCase: ApartmentUseCase,
                                defaultVehicleUseCase: DefaultVehicleUseCase,
                                getEditVehicleDetailsUseCase: GetEditVehicleDetailsUseCase,
                                addVehicleUseCase: VehicleAdder): AddVehicleContract {
        return AddVehiclePresenter(networkScheduler, mainScheduler, authManager, apartmentUseCase, defaultVehicleUseCase, getEditVehicleDetailsUseCase, addVehicleUseCase)
    }

    fun provideDefaultVehicleUseCase(customerDetailsRepository: CustomerRepository): DefaultVehicleUseCase {
        return DefaultVehicleUseCase(customerDetailsRepository)
    }
}

/*
 * Dagger module wiring the add-vehicle screen. Three providers each wrap the injected
 * CustomerRepository in a different use case. The view-model provider combines those use cases
 * with the network and main Schedulers, picked by their @Named qualifiers, and AuthManager into a
 * VehicleViewModelImpl. Dagger works out the build order from the parameter types, so no call
 * order is needed. With no scope annotations, each provider runs again for every request.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AddVehicleModule {

    /**
     * Supplies the VehicleDataSource that the view-model provider receives as
     * updateDefaultVehicleOrAddressUseCase.
     */
    @Provides
    fun provideUpdateDefaultVehicleOrAddressUseCase(
        customerDetailsRepository: CustomerRepository
    ): VehicleDataSource {
        return VehicleDataSource(
            customerDetailsRepository
        )
    }

    /**
     * Returns the implementation typed as Router, so injection sites ask for Router.
     */
    @Provides
    fun provideVehicleViewModel(
        @Named("NetworkThread") networkScheduler: Scheduler,
        @Named("MainThread") mainScheduler: Scheduler,
        authManager: AuthManager,
        addVehicleUseCase: VehicleAdder,
        getEditVehicleDetailsUseCase: GetEditVehicleDetailsUseCase,
        updateDefaultVehicleOrAddressUseCase: VehicleDataSource,
    ): Router {
        return VehicleViewModelImpl(
            networkScheduler,
            mainScheduler,
            authManager,
            addVehicleUseCase,
            getEditVehicleDetailsUseCase,
            updateDefaultVehicleOrAddressUseCase
        )
    }


    @Provides
    fun provideAddVehicleUseCase(
        customerDetailsRepository: CustomerRepository
    ): VehicleAdder {
        return VehicleAdder(
            customerDetailsRepository
        )
    }

    @Provides
    fun provideGetEditVehicleDetailsUseCase(
        customerDetailsRepository: CustomerRepository
    ): GetEditVehicleDetailsUseCase {
        return GetEditVehicleDetailsUseCase(
            customerDetailsRepository
        )
    }

}

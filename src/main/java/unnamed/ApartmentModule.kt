/*
 * Dagger module for the apartment home screen. It builds DefaultVehicleUseCase from
 * CustomerRepository and ApartmentUseCase from ApartmentRepository plus a ServiceRepository3. It
 * then passes both, with the @Named network and main Schedulers and AuthManager, into
 * HomeViewModelImpl, which is exposed as HomeViewModel.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ApartmentModule {

    @Provides
    fun provideHomeViewModel(
        @Named("NetworkThread") networkScheduler: Scheduler,
        @Named("MainThread") mainScheduler: Scheduler,
        authManager: AuthManager,
        apartmentUseCase: ApartmentUseCase,
        defaultVehicleUseCase: DefaultVehicleUseCase
    ): HomeViewModel {
        return HomeViewModelImpl(
            networkScheduler,
            mainScheduler,
            authManager,
            apartmentUseCase,
            defaultVehicleUseCase
        )
    }

    @Provides
    fun provideDefaultVehicleUseCase(
        customerDetailsRepository: CustomerRepository
    ): DefaultVehicleUseCase {
        return DefaultVehicleUseCase(
            customerDetailsRepository
        )
    }

    /**
     * The ServiceRepository3 dependency is what ApartmentUseCase receives as its cart repository.
     */
    @Provides
    fun provideApartmentUseCase(
        apartmentRepository: ApartmentRepository,
        cartRepository: ServiceRepository3
    ): ApartmentUseCase {
        return ApartmentUseCase(
            apartmentRepository,
            cartRepository
        )
    }

}

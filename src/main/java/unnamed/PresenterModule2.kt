/*
 * Dagger module that builds the cart presenter and the use cases it depends on from injected
 * repositories. OrderManager, CreateLeadUseCase and ApartmentUseCase each receive the same
 * injected ServiceRepository3 type. The presenter's two schedulers must be bound under exactly the
 * names NetworkThread and MainThread.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PresenterModule2 {


    @Provides
    fun provideCartPresenter(
        @Named("NetworkThread") networkScheduler: Scheduler,
        @Named("MainThread") mainScheduler: Scheduler,

        authManager: AuthManager,
        apartmentUseCase: ApartmentUseCase,
        defaultVehicleUseCase: DefaultVehicleUseCase,
        getCustomerCartByVehicleUseCase: OrderManager,
        createLeadUseCase: CreateLeadUseCase
    ): CartPresenter {
        // Argument order must match CartPresenterImpl's constructor. Both schedulers share one
        // type, so swapping them would still compile.
        return CartPresenterImpl(
            networkScheduler,
            mainScheduler,
            authManager,
            apartmentUseCase,
            defaultVehicleUseCase,
            getCustomerCartByVehicleUseCase,
            createLeadUseCase
        )
    }

    /**
     * The provider has no scope annotation, so Dagger builds a new OrderManager for each
     * injection. The presenter provider receives it as getCustomerCartByVehicleUseCase.
     */
    @Provides
    fun provideGetCustomerCartByVehicleUseCase(cartRepository: ServiceRepository3): OrderManager {
        return OrderManager(cartRepository)
    }


    @Provides
    fun provideCreateLeadUseCase(cartRepository: ServiceRepository3): CreateLeadUseCase {
        return CreateLeadUseCase(cartRepository)
    }

    @Provides
    fun provideDefaultVehicleUseCase(customerDetailsRepository: CustomerRepository): DefaultVehicleUseCase {
        return DefaultVehicleUseCase(customerDetailsRepository)
    }

    @Provides
    fun provideApartmentUseCase(
        apartmentRepository: ApartmentRepository,
        cartRepository: ServiceRepository3,
    ): ApartmentUseCase {
        return ApartmentUseCase(apartmentRepository, cartRepository)
    }
}

/*
 * Builds the service cart screen's use cases and presenter by hand, passing each one the
 * repositories it needs. Most providers wrap a single ServiceRepository3, while ApartmentUseCase
 * also takes an ApartmentRepository and DefaultVehicleUseCase takes a CustomerRepository. The
 * presenter factory takes the finished use cases, an AuthManager and two named schedulers, and
 * returns them combined in a ServiceCartPresenter typed as ServiceOrderView.
 */
package unnamed

import javax.inject.Named

class ServiceUseCaseModule {
    fun provideGetNewServiceListUseCase(cartRepository: ServiceRepository3): GetNewServiceListUseCase {
        return GetNewServiceListUseCase(cartRepository)
    }

    /**
     * ApartmentUseCase is the one use case here built from two repositories, apartment first and
     * cart second.
     */
    fun provideApartmentUseCase(apartmentRepository: ApartmentRepository, cartRepository: ServiceRepository3): ApartmentUseCase {
        return ApartmentUseCase(apartmentRepository, cartRepository)
    }

    /**
     * The presenter factory receives this object under the parameter name
     * addServiceToCartByIdAndSortKey.
     */
    fun provideAddServiceToCartUseCase(cartRepository: ServiceRepository3): AddServiceToCartUseCase {
        return AddServiceToCartUseCase(cartRepository)
    }

    /**
     * The two schedulers share the type Scheduler and are told apart only by their names, so swapping
     * the names swaps the threads.
     */
    fun provideServiceViewModelFactory(
        @Named("NetworkThread") networkScheduler: Scheduler,
        @Named("MainThread") mainScheduler: Scheduler,
        authManager: AuthManager,
        defaultVehicleUseCase: DefaultVehicleUseCase,
        getCustomerCartByVehicleUseCase: OrderManager,
        getServiceAddedInCartUseCase: GetServiceAddedInCartUseCase,
        addServiceToCartByIdAndSortKey: AddServiceToCartUseCase,
        removeServiceFromCartUseCase: RemoveServiceFromCartUseCase,
        createLeadUseCase: CreateLeadUseCase,
        getServiceDetailsByIdAndSortKeyUseCase: GetServiceDetailsUseCase,
        apartmentUseCase: ApartmentUseCase,
        getNewServiceListUseCase: GetNewServiceListUseCase
    ): ServiceOrderView {
        // Arguments are positional and must follow ServiceCartPresenter's constructor order;
        // swapping two neighbours of the same type would still compile but wire the wrong object.
        return ServiceCartPresenter(
            networkScheduler,
            mainScheduler,
            authManager,
            defaultVehicleUseCase,
            getCustomerCartByVehicleUseCase,
            getServiceAddedInCartUseCase,
            addServiceToCartByIdAndSortKey,
            removeServiceFromCartUseCase,
            createLeadUseCase,
            getServiceDetailsByIdAndSortKeyUseCase,
            apartmentUseCase,
            getNewServiceListUseCase
        )
    }

    fun provideGetServiceAddedInCartUseCase(cartRepository: ServiceRepository3): GetServiceAddedInCartUseCase {
        return GetServiceAddedInCartUseCase(cartRepository)
    }

    fun provideRemoveServiceFromCartUseCase(cartRepository: ServiceRepository3): RemoveServiceFromCartUseCase {
        return RemoveServiceFromCartUseCase(cartRepository)
    }

    fun provideCreateLeadUseCase(cartRepository: ServiceRepository3): CreateLeadUseCase {
        return CreateLeadUseCase(cartRepository)
    }

    fun provideDefaultVehicleUseCase(customerDetailsRepository: CustomerRepository): DefaultVehicleUseCase {
        return DefaultVehicleUseCase(customerDetailsRepository)
    }

    fun provideGetServiceDetailsUseCase(cartRepository: ServiceRepository3): GetServiceDetailsUseCase {
        return GetServiceDetailsUseCase(cartRepository)
    }

    /**
     * The value returned here is an OrderManager, and the presenter factory receives it as
     * getCustomerCartByVehicleUseCase.
     */
    fun provideGetCustomerCartByVehicleUseCase(cartRepository: ServiceRepository3): OrderManager {
        return OrderManager(cartRepository)
    }
}

/*
 * Supplies the service details screen's object graph to Dagger. Each @Provides method builds
 * either one use case or the presenter from schedulers, AuthManager and repositories that Dagger
 * injects. Every provider is @ScreenScope, so within one scoped component each object is created
 * once and shared, and the presenter receives the same use case instances as any other consumer.
 * Dagger resolves the eleven parameters of provideServiceDetailsPresenter from the providers here,
 * from the two schedulers qualified by @Named, and from the remaining bindings in the component.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ServiceDetailsModule {

    /**
     * The declared return type is ServiceDetailsView, so Dagger binds the ServiceCartPresenter
     * under that type.
     */
    @ScreenScope
    @Provides
    fun provideServiceDetailsPresenter(@Named("NetworkThread") networkScheduler: Scheduler,
                                       @Named("MainThread") mainScheduler: Scheduler,
                                       authManager: AuthManager,
                                       serviceDetailsByIdAndSortKeyUseCase: GetServiceDetailsUseCase,
                                       defaultVehicleUseCase: DefaultVehicleUseCase,
                                       getCustomerCartByVehicleUseCase:OrderManager,
                                       getServiceAddedInCartUseCase: GetServiceAddedInCartUseCase,
                                       addServiceToCartByIdAndSortKey: AddServiceToCartUseCase,
                                       removeServiceFromCartUseCase: RemoveServiceFromCartUseCase,
                                       createLeadUseCase:CreateLeadUseCase,
                                       apartmentUseCase: ApartmentUseCase
                                       ): ServiceDetailsView {

        // Arguments are positional, and both schedulers have the type Scheduler, so their order
        // must match the ServiceCartPresenter constructor; a swap would still compile.
        return ServiceCartPresenter(networkScheduler,mainScheduler,
                authManager,serviceDetailsByIdAndSortKeyUseCase,
                defaultVehicleUseCase,getCustomerCartByVehicleUseCase,
                getServiceAddedInCartUseCase,addServiceToCartByIdAndSortKey,
                removeServiceFromCartUseCase,createLeadUseCase,apartmentUseCase)


    }

    /**
     * This and the following use case providers each wrap the same scoped ServiceRepository3, so
     * they share one repository instance.
     */
    @ScreenScope
    @Provides
    fun provideServiceDetailsByIdAndSortKeyUseCase(cartRepository: ServiceRepository3): GetServiceDetailsUseCase {
        return GetServiceDetailsUseCase(cartRepository)
    }

    @ScreenScope
    @Provides
    fun provideDefaultVehicleUseCase(customerDetailsRepository: CustomerRepository): DefaultVehicleUseCase {
        return DefaultVehicleUseCase(customerDetailsRepository)
    }

    /**
     * Despite the cart-by-vehicle name, this binds OrderManager, which is the type the presenter
     * provider asks for.
     */
    @ScreenScope
    @Provides
    fun provideGetCustomerCartByVehicleUseCase(cartRepository: ServiceRepository3): OrderManager {
        return OrderManager(cartRepository)
    }

    @ScreenScope
    @Provides
    fun provideGetServiceAddedInCartUseCase(cartRepository: ServiceRepository3): GetServiceAddedInCartUseCase {
        return GetServiceAddedInCartUseCase(cartRepository)
    }
    @ScreenScope
    @Provides
    fun provideAddServiceToCartUseCase(cartRepository: ServiceRepository3): AddServiceToCartUseCase {
        return AddServiceToCartUseCase(cartRepository)
    }
    @ScreenScope
    @Provides
    fun provideRemoveServiceFromCartUseCase(cartRepository: ServiceRepository3): RemoveServiceFromCartUseCase {
        return RemoveServiceFromCartUseCase(cartRepository)
    }

    @ScreenScope
    @Provides
    fun provideCreateLeadUseCase(cartRepository: ServiceRepository3): CreateLeadUseCase {
        return CreateLeadUseCase(cartRepository)
    }

    /**
     * This use case is the only one here that needs two repositories: ApartmentRepository and
     * ServiceRepository3.
     */
    @ScreenScope
    @Provides
    fun provideApartmentUseCase(apartmentRepository: ApartmentRepository, cartRepository: ServiceRepository3): ApartmentUseCase {
        return ApartmentUseCase(apartmentRepository,cartRepository)
    }

}

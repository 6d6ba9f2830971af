/*
 * Builds the use cases for the checkout address screen and wires them into an
 * ApartmentAddressPresenter, handed out as an ApartmentAddressContract. Every provider creates a
 * new object from the customer or cart repository it receives, and no state is kept. The presenter
 * provider combines those use cases with the named network and main-thread schedulers and the auth
 * manager.
 */
package unnamed

import javax.inject.Named

class CheckoutUseCaseModule {

    fun provideOrderManager(cartRepository : ServiceRepository3):OrderManager{
        return OrderManager(cartRepository)
    }

    fun provideDefaultVehicleUseCase(customerDetailsRepository : CustomerRepository):DefaultVehicleUseCase{
        return DefaultVehicleUseCase(customerDetailsRepository)
    }

    fun provideEditCustomerAddressUseCase(customerDetailsRepository : CustomerRepository):EditCustomerAddressUseCase{
        return EditCustomerAddressUseCase(customerDetailsRepository)
    }

    fun provideAddCustomerAddressUseCase(customerDetailsRepository : CustomerRepository):AddCustomerAddressUseCase{
        return AddCustomerAddressUseCase(customerDetailsRepository)
    }

    /**
     * This is the only provider here that needs both repositories, since setting an order's
     * address touches customer data and the cart.
     */
    fun provideSetAddressForOrderUseCase(customerDetailsRepository : CustomerRepository,cartRepository : ServiceRepository3):SetAddressForOrderUseCase{
        return SetAddressForOrderUseCase(customerDetailsRepository,cartRepository)
    }

    fun provideCheckoutPresenter(@Named("NetworkThread") networkScheduler: Scheduler,
                                 @Named("MainThread") mainScheduler: Scheduler,
                                 addCustomerAddressUseCase: AddCustomerAddressUseCase,
                                 editCustomerAddressUseCase: EditCustomerAddressUseCase,
                                 authManager: AuthManager,
                                 defaultVehicleUseCase: DefaultVehicleUseCase,
                                 getCustomerCartByVehicleUseCase: OrderManager,
                                 setAddressForOrderUseCase: SetAddressForOrderUseCase):ApartmentAddressContract{
        // Arguments are positional; the two Scheduler parameters share a type, so only their order
        // keeps network and main work apart.
        return ApartmentAddressPresenter(networkScheduler,mainScheduler,addCustomerAddressUseCase,editCustomerAddressUseCase,authManager,defaultVehicleUseCase,getCustomerCartByVehicleUseCase,setAddressForOrderUseCase)
    }

}

/*
 * Builds the objects the cart-payment screen needs and wires them into a CartPaymentPresenter,
 * which it hands out as a CartPaymentContract. Each provider method constructs one new object from
 * the repository or API it is given, and the class keeps no state between calls. The presenter
 * provider takes the results of the other providers, plus two schedulers told apart only by their
 * @Named qualifiers.
 */
package unnamed

import javax.inject.Named
import retrofit2.Retrofit

class CartPaymentModule {

    fun provideOrderManager(cartRepository : ServiceRepository3):OrderManager{
       return OrderManager(cartRepository)
    }

    fun provideDefaultVehicleUseCase(customerDetailsRepository: CustomerRepository):DefaultVehicleUseCase{
        return DefaultVehicleUseCase(customerDetailsRepository)
    }

    fun provideApplyDiscountUseCase(cartRepository : ServiceRepository3):ApplyDiscountUseCase{
        return ApplyDiscountUseCase(cartRepository)
    }

    fun provideGetPaymentUseCase(paymentRepository: PaymentApi):PaymentRepository{
        return PaymentRepository(paymentRepository)
    }

    /**
     * Despite the method name, this returns an AnalyticsTracker built on the cart repository, and
     * the presenter takes it as its clearCartUseCase argument.
     */
    fun provideClearCartUseCase(cartRepository :ServiceRepository3): AnalyticsTracker {
        return AnalyticsTracker(cartRepository)
    }

    fun provideGetReferralDetailUseCase(customerDetailsRepository: CustomerRepository): GetReferralDetailUseCase {
        return GetReferralDetailUseCase(customerDetailsRepository)
    }

    fun provideCartPaymentPresenter(@Named("NetworkThread") networkScheduler: Scheduler,
                                    @Named("MainThread") mainScheduler: Scheduler,
                                    authManager: AuthManager,
                                    retrofit: Retrofit,
                                    getReferralDetailUseCase: GetReferralDetailUseCase,
                                    getPaymentUseCase: PaymentRepository,
                                    clearCartUseCase: AnalyticsTracker,
                                    defaultVehicleUseCase: DefaultVehicleUseCase,
                                    getCustomerCartByVehicleUseCase: OrderManager,
                                    applyDiscountUseCase: ApplyDiscountUseCase): CartPaymentContract{
        // Arguments are passed by position, so their order must follow the presenter constructor;
        // the two Scheduler values have the same type and could be swapped without a compile
        // error.
        return CartPaymentPresenter(networkScheduler,mainScheduler,authManager,retrofit,getReferralDetailUseCase,getPaymentUseCase,clearCartUseCase,defaultVehicleUseCase,getCustomerCartByVehicleUseCase,applyDiscountUseCase)
    }
}

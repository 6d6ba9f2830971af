/*
 * Declares a Dagger module that builds use-case, service and view-model objects from repository
 * dependencies bound elsewhere in the graph. Every provider is @Singleton, so within a
 * Singleton-scoped component Dagger calls each one at most once and all injection sites share that
 * instance. The repositories passed in are therefore shared by every object built from them. The
 * providers never call each other: Dagger orders construction so that each parameter exists before
 * the provider that needs it.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger keys each binding by its return type, not its method name. For example,
 * provideCustomerCoupons supplies DefaultVehicleUseCase2 and provideCartPricing supplies
 * CartHolder. All 24 return types here are distinct; adding a second provider for one of them
 * would be a duplicate-binding error at compile time.
 */
@Module
class RepositoryModule {

    /**
     * Needs both a CustomerRepository and a ServiceRepository3 binding; if either is missing from
     * the graph, the component fails to compile.
     */
    @Singleton
    @Provides
    fun provideSplashInteractor(
        customerDetailsRepository: CustomerRepository,
        cartRepository: ServiceRepository3
    ): SplashInteractor {
        return SplashInteractor(customerDetailsRepository, cartRepository)
    }

    @Singleton
    @Provides
    fun provideCartSummary(cartRepository: ServiceRepository3): CartSummaryUseCase {
        return CartSummaryUseCase(cartRepository)
    }

    @Singleton
    @Provides
    fun provideCartManager(cartRepository: ServiceRepository3): CartManagerService {
        return CartManagerService(cartRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerCoupons(customerDetailsRepository: CustomerRepository): DefaultVehicleUseCase2 {
        return DefaultVehicleUseCase2(customerDetailsRepository)
    }

    /**
     * The NotificationConfig parameter is used as the coupon repository, and the same
     * ServiceRepository3 instance given to the other cart providers is passed in too.
     */
    @Singleton
    @Provides
    fun provideCouponService(
        couponRepository: NotificationConfig,
        cartRepository: ServiceRepository3
    ): CouponUseCase {
        return CouponUseCase(couponRepository, cartRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerOrders(customerDetailsRepository: CustomerRepository): ReferralService {
        return ReferralService(customerDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerProfile(customerDetailsRepository: CustomerRepository): CustomerProfileUseCase {
        return CustomerProfileUseCase(customerDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideGarageService(garageRepository: GarageRepository): GarageUseCase {
        return GarageUseCase(garageRepository)
    }

    @Singleton
    @Provides
    fun provideCartRepositoryHelper(cartRepository: ServiceRepository3): CartManager {
        return CartManager(cartRepository)
    }

    /**
     * Combines the SyncConfig binding with the shared ServiceRepository3, in that order, matching
     * the MembershipCartUseCase constructor.
     */
    @Singleton
    @Provides
    fun provideMembershipCart(
        membershipRepository: SyncConfig,
        cartRepository: ServiceRepository3
    ): MembershipCartUseCase {
        return MembershipCartUseCase(membershipRepository, cartRepository)
    }

    @Singleton
    @Provides
    fun provideCartHistory(cartRepository: ServiceRepository3): CartHistoryUseCase {
        return CartHistoryUseCase(cartRepository)
    }

    @Singleton
    @Provides
    fun provideCartTotals(cartRepository: ServiceRepository3): CartTotalsUseCase {
        return CartTotalsUseCase(cartRepository)
    }

    @Singleton
    @Provides
    fun provideOrderDetails(orderDetailRepository: OrderRepository2): OrderDetailUseCase {
        return OrderDetailUseCase(orderDetailRepository)
    }

    @Singleton
    @Provides
    fun provideCartItems(cartRepository: ServiceRepository3): CartItemsUseCase {
        return CartItemsUseCase(cartRepository)
    }

    /**
     * Provided as an ordinary singleton, so every place that injects DashboardOrderViewModel
     * receives the same object for the component's lifetime. It shares its
     * DashboardOrderRepository with DashboardStatsUseCase.
     */
    @Singleton
    @Provides
    fun provideDashboardOrders(dashboardOrderRepository: DashboardOrderRepository): DashboardOrderViewModel {
        return DashboardOrderViewModel(dashboardOrderRepository)
    }

    @Singleton
    @Provides
    fun provideDashboardStats(dashboardOrderRepository: DashboardOrderRepository): DashboardStatsUseCase {
        return DashboardStatsUseCase(dashboardOrderRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerVehicles(customerDetailsRepository: CustomerRepository): CustomerVehicles {
        return CustomerVehicles(customerDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerServices(customerDetailsRepository: CustomerRepository): CustomerServicesUseCase {
        return CustomerServicesUseCase(customerDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideOrderTracking(orderDetailRepository: OrderRepository2): OrderTrackingUseCase {
        return OrderTrackingUseCase(orderDetailRepository)
    }

    @Singleton
    @Provides
    fun provideCartPricing(cartRepository: ServiceRepository3): CartHolder {
        return CartHolder(cartRepository)
    }

    @Singleton
    @Provides
    fun provideOrderInvoices(orderDetailRepository: OrderRepository2): SetOrderDirtyUseCase {
        return SetOrderDirtyUseCase(orderDetailRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerPayments(customerDetailsRepository: CustomerRepository): SubmitAppRatingUseCase {
        return SubmitAppRatingUseCase(customerDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerReviews(customerDetailsRepository: CustomerRepository): CustomerReviewUseCase {
        return CustomerReviewUseCase(customerDetailsRepository)
    }

    @Singleton
    @Provides
    fun provideCustomerSettings(customerDetailsRepository: CustomerRepository): CustomerSettingsUseCase {
        return CustomerSettingsUseCase(customerDetailsRepository)
    }

}

/*
 * Builds the presenter for the denting and painting screen by passing eleven dependencies to the
 * coupon module and rejecting a null result.
 */
package unnamed;

public final class ComponentFactory2 {

    public static DentingPaintingPresenter providePresenter(CouponModule couponModule, OrderManager orderManager, DentingPaintingRepository dentingPaintingRepository, Scheduler scheduler, Scheduler scheduler2, AuthManager authManager, ServiceRepository3 serviceRepository, DefaultVehicleUseCase defaultVehicleUseCase, GetNewServiceListUseCase getNewServiceListUseCase, RemoveServiceFromCartUseCase removeServiceFromCartUseCase, CouponRepository couponRepository, AddServiceToCartUseCase addServiceToCartUseCase) {
        // Arguments are forwarded in the order received, including the two Schedulers.
        // checkNotNull throws a NullPointerException if the module returns null instead of a
        // presenter.
        return dagger.internal.Preconditions.checkNotNull(couponModule.provideDentingPaintingPresenter(orderManager, dentingPaintingRepository, scheduler, scheduler2, authManager, serviceRepository, defaultVehicleUseCase, getNewServiceListUseCase, removeServiceFromCartUseCase, couponRepository, addServiceToCartUseCase));
    }
}

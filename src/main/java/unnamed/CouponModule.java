/*
 * Builds the denting and painting presenter by passing its eleven inputs straight to
 * DentingPaintingPresenterImpl's constructor; nothing is kept between calls.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingPresenterImpl;

/** The module that makes the denting and painting screen's presenter (ComponentFactory2). */
public class CouponModule {

    public DentingPaintingPresenter provideDentingPaintingPresenter(OrderManager orderManager,
            DentingPaintingRepository dentingPaintingRepository, Scheduler ioScheduler, Scheduler mainScheduler,
            AuthManager authManager, ServiceRepository3 serviceRepository, DefaultVehicleUseCase defaultVehicleUseCase,
            GetNewServiceListUseCase getNewServiceListUseCase, RemoveServiceFromCartUseCase removeServiceFromCartUseCase,
            CouponRepository couponRepository, AddServiceToCartUseCase addServiceToCartUseCase) {
        // The first two inputs change places here: this method takes the OrderManager before the
        // repository, while the constructor takes the repository first. The other nine keep their
        // order.
        return new DentingPaintingPresenterImpl(dentingPaintingRepository, orderManager, ioScheduler, mainScheduler,
                authManager, serviceRepository, defaultVehicleUseCase, getNewServiceListUseCase,
                removeServiceFromCartUseCase, couponRepository, addServiceToCartUseCase);
    }
}

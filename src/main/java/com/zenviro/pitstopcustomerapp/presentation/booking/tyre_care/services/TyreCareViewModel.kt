/*
 * Loads the default vehicle's order detail and exposes it, along with loading and error state, to
 * the screen. fetchOrderDetail marks loading, runs defaultVehicleUseCase on the network scheduler
 * and switches to the main scheduler. It then routes each outcome: success fills
 * orderVehicleDetailLiveData, failure goes to postError, and completion clears loading. Of the
 * injected dependencies, only the two schedulers and defaultVehicleUseCase are kept as properties.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import unnamed.AddServiceToCartUseCase
import unnamed.AuthManager
import unnamed.CartHolder
import unnamed.CartManager
import unnamed.CouponUseCase
import unnamed.CreateLeadUseCase
import unnamed.DefaultVehicleUseCase
import unnamed.Scheduler
import unnamed.GetNewServiceListUseCase
import unnamed.LiveValue
import unnamed.LoginInteractor
import unnamed.MembershipUseCase
import unnamed.OrderManager
import unnamed.ResultObserver
import unnamed.VehicleAdder
import javax.inject.Inject
import javax.inject.Named

class TyreCareViewModel @Inject constructor(
    @Named("NetworkThread") private val networkScheduler: Scheduler,
    @Named("MainThread") private val mainScheduler: Scheduler,
    authManager: AuthManager,
    private val defaultVehicleUseCase: DefaultVehicleUseCase,
    getNewServiceListUseCase: GetNewServiceListUseCase,
    addServiceToCartByIdAndSortKey: AddServiceToCartUseCase,
    removeServiceFromCartUseCase: CartHolder,
    getCustomerCartByVehicleUseCase: OrderManager,
    getMembershipUseCase: MembershipUseCase,
    getLeadDetailsUseCase: CartManager,
    createLeadUseCase: CreateLeadUseCase,
    verifyMobileUseCase: LoginInteractor,
    addVehicleUseCase: VehicleAdder,
    getCouponListUseCase: CouponUseCase
) : BaseViewModel() {

    /**
     * Backing holder for the fetched detail; the getter returns this same instance, so the
     * activity's observer and the success callback share it.
     */
    private val orderVehicleDetailLiveData: LiveValue<OrderVehicleDetail> = LiveValue()

    fun getOrderVehicleDetail(): LiveValue<OrderVehicleDetail> {
        return orderVehicleDetailLiveData
    }

    fun fetchOrderDetail() {
        // Set before subscribing so the progress bar stays visible for the whole request; in this
        // class only onComplete resets it.
        setLoading(true)
        defaultVehicleUseCase.getDefaultVehicle()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                override fun onError(exception: Throwable) {
                    postError(exception)
                }

                override fun onSuccess(orderVehicleDetails: OrderVehicleDetail) {
                    // Runs on mainScheduler because of observeOn, so the value is set on that
                    // thread.
                    getOrderVehicleDetail().setValue(orderVehicleDetails)
                }

                override fun onComplete() {
                    setLoading(false)
                }

            })
    }

}

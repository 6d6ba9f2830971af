/*
 * Loads dashboard data for one screen: the default vehicle, that vehicle's orders, and a
 * fire-and-forget overall-insights request. Each fetch runs its call on the network scheduler and
 * switches to the main scheduler. Results arrive through an anonymous observer that writes
 * successes into one of two LiveData fields, which the view reads through the getters. The first
 * two fetches forward failures to postError from BaseViewModel. Only fetchVehicleOrders toggles
 * the loading state.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard

import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderList
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.OrderVehicleMapper
import unnamed.DetailObserver
import androidx.lifecycle.MutableLiveData
import unnamed.DashboardOrderViewModel
import unnamed.ResultObserver
import unnamed.Scheduler

class DashBoardViewModel @Inject constructor(
    @param:Named(value = "NetworkThread")
    private val networkScheduler: Scheduler,
    @param:Named(value = "MainThread")
    private val mainScheduler: Scheduler,
    private val getDefaultVehicleUseCase: OrderVehicleMapper,
    private val getOrderListByVehicle: DashboardOrderViewModel
) : BaseViewModel() {
    /**
     * Holds the latest default vehicle and is written only from fetchDefaultVehicle's onSuccess.
     */
    private val defaultVehicleLiveData = MutableLiveData<OrderVehicleDetail>()
    private val orderListLiveData = MutableLiveData<VehicleOrderList>()

    /**
     * Returns the MutableLiveData itself, so callers get a writable reference and not a read-only
     * view.
     */
    fun getDefaultVehicleLiveData() = defaultVehicleLiveData

    fun getOrderListLiveData() = orderListLiveData

    fun fetchDefaultVehicle() {
        getDefaultVehicleUseCase.fetchSingleVehicleDetail()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : DetailObserver<OrderVehicleDetail>() {
                override fun onError(error: Throwable) {
                    postError(error)
                }

                override fun onSuccess(defaultVehicle: OrderVehicleDetail) {
                    // Direct assignment depends on observeOn(mainScheduler) delivering on the main
                    // thread, because LiveData.setValue must be called there.
                    defaultVehicleLiveData.value = defaultVehicle
                }

                override fun onComplete() {
                }

            })
    }

    fun fetchVehicleOrders(
        regNum: String,
        type: String,
        fetchFromRemote: Boolean,
        vehicleId: Int
    ) {
        // Loading is cleared in onComplete or onError, so the indicator stays on until the observer
        // reports completion or failure.
        setLoading(true)

        // Packs all four arguments into one request map. For example, regNum "AB12", type "open",
        // false and 7 give four entries, with the Boolean and Int boxed as Any.
        val map = HashMap<String, Any>()
        map["FETCH_FROM_REMOTE"] = fetchFromRemote
        map["ORDER_STATE"] = type
        map["REG_NUM"] = regNum
        map["VEHICLE_ID"] = vehicleId

        getOrderListByVehicle.getVehicleOrders(map)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<VehicleOrderList>() {
                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }

                override fun onSuccess(vehicleOrderList: VehicleOrderList) {
                    orderListLiveData.value = vehicleOrderList
                }

                override fun onComplete() {
                    setLoading(false)
                }

            })
    }

    fun fetchOverallInsights(vehicleId: Int, period: Int) {
        // the result of this request is ignored
        getOrderListByVehicle.addOrderNotes(vehicleId, period * 2, "", "", "over_all")
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onSuccess(s: String) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }
}

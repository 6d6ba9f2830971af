/*
 * Fetches insight detail for a single vehicle and publishes it through a LiveData field that the
 * view reads via its getter. The request map carries only the vehicle id. The call runs on the
 * network scheduler and results come back on the main scheduler. Success posts the value and
 * failures go to postError. Loading is switched on before the call and switched off in onComplete.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail

import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderInsightDetail
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import androidx.lifecycle.MutableLiveData
import unnamed.ResultObserver
import unnamed.Scheduler
import unnamed.VehicleOrderInsightUseCase

class OrderInsightDetailViewModel @Inject constructor(
        @param:Named(value = "NetworkThread")
        private val networkScheduler: Scheduler,
        @param:Named(value = "MainThread")
        private val mainScheduler: Scheduler,
        private val getVehicleOrderInsightUseCase: VehicleOrderInsightUseCase
) : BaseViewModel() {

    private val vehicleOrderInsightLiveData = MutableLiveData<VehicleOrderInsightDetail>()

    fun getVehicleOrderInsightLiveData() = vehicleOrderInsightLiveData

    fun fetchVehicleOrderInsight(vehicleId: Int) {
        setLoading(true)

        val requestData = HashMap<String, Any>()
        requestData["VEHICLE_ID"] = vehicleId

        getVehicleOrderInsightUseCase.getVehicleOrderInsight(requestData)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<VehicleOrderInsightDetail>() {
                    override fun onSuccess(vehicleOrderInsightDetail: VehicleOrderInsightDetail) {
                        // postValue queues the update for the main thread instead of setting it at
                        // once, so observers see it only after this callback returns.
                        vehicleOrderInsightLiveData.postValue(vehicleOrderInsightDetail)
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }

                    override fun onComplete() {
                        setLoading(false)
                    }

                })
    }
}

/*
 * Loads the customer's default vehicle and then, on request, its car variants. Each request runs
 * on the network scheduler and delivers its result on the main-thread scheduler into the vehicle
 * and variants LiveData.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant

import androidx.lifecycle.MutableLiveData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.CustomerVehicles
import unnamed.DefaultVehicleUseCase
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.Scheduler

class SelectVariantViewModel @Inject constructor(
  @Named("NetworkThread")
  private val networkScheduler: Scheduler,
  @Named("MainThread")
  private val mainScheduler: Scheduler,
  private val defaultVehicleUseCase: DefaultVehicleUseCase,
  private val getVehicleUseCase: CustomerVehicles
) : BaseViewModel() {

  val variants = MutableLiveData<List<CarVariant>>()
  val vehicle = MutableLiveData<OrderVehicleDetail>()

  /**
   * Does not raise loading itself; it lowers it when the request ends either way. A failure is not
   * posted to error, so the screen shows no toast and variants keeps its old value.
   */
  fun fetchVariants(rowKey: String) {
    getVehicleUseCase.getCarVariants(rowKey)
      .subscribeOn(networkScheduler)
      .observeOn(mainScheduler)
      .subscribe(object : ResultObserver2<List<CarVariant>>() {
        override fun onError(e: Throwable) {
          setLoading(false)
        }

        override fun onSuccess(variantList: List<CarVariant>) {
          variants.value = variantList
          setLoading(false)
        }

      })
  }

  fun fetchDefaultVehicle() {
    setLoading(true)
    defaultVehicleUseCase.getDefaultVehicle()
      .subscribeOn(networkScheduler)
      .observeOn(mainScheduler)
      .subscribe(object : ResultObserver<OrderVehicleDetail>() {
        override fun onError(e: Throwable) {
          postError(e)
        }

        override fun onSuccess(orderVehicle: OrderVehicleDetail) {
          // Setting vehicle makes the activity call fetchVariants, so the variant request starts
          // from inside this callback.
          vehicle.value = orderVehicle
        }

        override fun onComplete() {
          setLoading(false)
        }
      })
  }
}

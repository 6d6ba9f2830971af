/*
 * Loads the user's default vehicle and then that vehicle's service categories, and publishes both
 * as LiveData for the activity. loadDefaultVehicle turns loading on, runs the fetch on the network
 * scheduler and delivers the result on the main scheduler. It then publishes the vehicle and
 * chains into loadCategories with the vehicle's rowKey, carSize and type. A failure in either step
 * turns loading off and passes the throwable to postError.
 */
package com.zenviro.pitstopcustomerapp.presentation.categories

import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.GetNewServiceListUseCase
import androidx.lifecycle.MutableLiveData
import unnamed.OrderVehicleMapper
import unnamed.ResultObserver
import unnamed.Scheduler

class CategoryListViewModel @Inject constructor(
    @Named("NetworkThread") val networkScheduler: Scheduler,
    @Named("MainThread") val mainScheduler: Scheduler,
    private val defaultVehicleUseCase: OrderVehicleMapper,
    private val getNewServiceListUseCase: GetNewServiceListUseCase,
) : BaseViewModel() {

    /**
     * Set through value, not postValue, which is possible because the results arrive on the main
     * scheduler.
     */
    val vehicleDetail = MutableLiveData<OrderVehicleDetail>()
    val categories = MutableLiveData<List<ServiceCategory>>()

    fun loadCategories(
        rowKey: String,
        carSize: String,
        type: String
    ){
        // The arguments are passed to the use case unchanged; loadDefaultVehicle supplies them
        // from the fetched vehicle.
        getNewServiceListUseCase.getCategoryServices(rowKey, carSize, type)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<CategoryServices>(){
                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }

                override fun onSuccess(categoryServices: CategoryServices) {
                    // Loading is set true here as well; it is cleared only in onComplete or
                    // onError.
                    setLoading(true)
                    categories.value = categoryServices.categories
                }

                override fun onComplete() {
                    setLoading(false)
                    categories
                }
            })
    }

    fun loadDefaultVehicle(){
        // Loading is turned on before either request starts. The vehicle success path never clears
        // it, so it stays on until the category request finishes or any error arrives.
        setLoading(true)
        defaultVehicleUseCase
            .fetchVehicleDetail()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }

                override fun onSuccess(orderVehicleDetails: OrderVehicleDetail) {
                    vehicleDetail.value = orderVehicleDetails
                    // The category request starts only after a vehicle has arrived, so a vehicle
                    // error means no categories are requested.
                    loadCategories(orderVehicleDetails.rowKey, orderVehicleDetails.carSize, orderVehicleDetails.type)
                }

                // Nothing is done here, so the loading state is left to the category callbacks.
                override fun onComplete() {
                }
            })
    }



}

/*
 * Loads the garage city list for SearchGarageCityActivity. The use case runs on the network
 * scheduler, and results are delivered on the main scheduler into the cities LiveData. The loading
 * flag inherited from BaseViewModel is set while the request runs and cleared on error or
 * completion.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city

import com.zenviro.pitstopcustomerapp.data.models.garage.city.GarageCity
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.GarageUseCase
import androidx.lifecycle.MutableLiveData
import unnamed.ResultObserver
import unnamed.Scheduler

class SearchGarageCityViewModel  @Inject constructor(
    @Named("NetworkThread") val networkScheduler: Scheduler,
    @Named("MainThread") val mainScheduler: Scheduler,
    val getGarageDataUseCase: GarageUseCase) : BaseViewModel() {

    /**
     * Observed by the activity; each value replaces the shown city list.
     */
    val cities = MutableLiveData<List<GarageCity>>()

    /**
     * Every call starts a new subscription, and the activity calls this from onStart. An error
     * only clears loading and does not set any error value here.
     */
    fun loadGarageCities() {
        setLoading(true)
        getGarageDataUseCase.getGarageCities()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<List<GarageCity>>() {
                override fun onNext(garageCity: List<GarageCity>) {
                    cities.postValue(garageCity)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }

                override fun onComplete() {
                    setLoading(false)
                    // Releases the subscription once the stream completes, so the observer holds
                    // nothing after the last emission.
                    dispose()
                }

            })
    }
}

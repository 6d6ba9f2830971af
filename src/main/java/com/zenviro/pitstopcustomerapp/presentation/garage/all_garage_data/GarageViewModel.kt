/*
 * Holds the garage data and the result of a city lookup as LiveData for GarageActivity. It runs
 * GarageUseCase calls on the network scheduler and delivers their results on the main scheduler.
 * loadGarages drives the loading flag and error stream from BaseViewModel. selectCity turns a
 * yes/no availability answer into either the city name or an empty string.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data

import androidx.lifecycle.MutableLiveData
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import unnamed.Scheduler
import io.reactivex.observers.DisposableObserver
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Named
import unnamed.GarageUseCase

class GarageViewModel @Inject constructor(
    @param:Named("NetworkThread") val networkScheduler: Scheduler,
    @param:Named("MainThread") val mainScheduler: Scheduler,
    private val getGarageDataUseCase: GarageUseCase
) : BaseViewModel() {

    val garages: MutableLiveData<Map<String, GarageResponse>> = MutableLiveData()
    /**
     * Holds the city name when it is available, or an empty string when the use case says it is
     * not.
     */
    val selectedCity: MutableLiveData<String> = MutableLiveData()
    fun selectCity(cityName: String) {

        // Each call starts a new subscription. Errors are dropped, so selectedCity changes only
        // when a result arrives.
        getGarageDataUseCase.isCityAvailable(cityName)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : DisposableObserver<Any>() {
                override fun onNext(result: Any) {
                    // The emitted value is cast to Boolean. For a city A, true sets selectedCity
                    // to "A" and false sets it to "".
                    handleCityResult(result as Boolean)
                }

                private fun handleCityResult(result: Boolean) {
                    val selectedCity =
                        if (result) cityName else ""
                    this@GarageViewModel.selectedCity.value = selectedCity
                }

                override fun onError(e: Throwable) {
                /* Do Nothing */
                }

                override fun onComplete() {
                   dispose()
                }
            })
    }

    fun loadGarages(appKey: String) {
        // Loading is switched on before the request and switched off in onComplete.
        setLoading(true)
        // The use case is called with an empty HashMap as its parameters.
        getGarageDataUseCase.getGarages(HashMap())
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : DisposableObserver<Any>() {
                override fun onNext(result: Any) {
                    // The emitted value is cast to a map of garage responses before it is
                    // published to garages.
                    onGaragesLoaded(result as Map<String, GarageResponse>)
                }

                override fun onError(e: Throwable) {
                    // Errors go to the base error stream, which GarageActivity shows as a
                    // snackbar.
                    postError(e)
                }

                override fun onComplete() {
                    setLoading(false)
                    dispose()
                }
            })
    }

    private fun onGaragesLoaded(garageMap: Map<String, GarageResponse>) {
        garages.value = garageMap
    }
}

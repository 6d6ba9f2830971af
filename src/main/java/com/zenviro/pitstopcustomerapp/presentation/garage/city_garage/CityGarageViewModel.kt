/*
 * A view model that runs garage, lead, OTP and default-vehicle requests on the network scheduler,
 * receives their results on the main scheduler and publishes them through LiveData fields that the
 * screen observes. Each public method subscribes once with a ResultObserver. Successes are written
 * to a matching LiveData and failures go to postError, while setLoading toggles a loading state
 * around most calls. loadGarageByCity chains into loadDefaultVehicle once the garage list arrives,
 * so one call fills both garageData and orderVehicleDetails. Every observer calls dispose in
 * onComplete.
 */
package com.zenviro.pitstopcustomerapp.presentation.garage.city_garage

import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse
import com.zenviro.pitstopcustomerapp.data.models.Customer
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import com.zenviro.pitstopcustomerapp.exceptions.VerifyOtpException
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

import unnamed.AuthManager
import unnamed.DefaultVehicleUseCase
import unnamed.GarageUseCase
import androidx.lifecycle.MutableLiveData
import unnamed.ResultObserver
import unnamed.Scheduler

class CityGarageViewModel @Inject constructor(
    @param:Named("NetworkThread")
    private val networkScheduler: Scheduler,

    @param:Named("MainThread")
    private val mainScheduler: Scheduler,

    private val authManager: AuthManager,

    private val getGarageDataUseCase: GarageUseCase,

    private val defaultVehicleUseCase: DefaultVehicleUseCase,

    ): BaseViewModel() {

    /**
     * Only loadDefaultVehicle writes this field, so it stays null until that request emits.
     */
    val orderVehicleDetails = MutableLiveData<OrderVehicleDetail?>()

    val garageData = MutableLiveData<GarageResponse?>()
    val leadGenData = MutableLiveData<CreateLeadGenResponse?>()
    val customerData = MutableLiveData<Customer?>()

    /**
     * Errors here are only printed, not sent to postError, so a failed lookup leaves
     * orderVehicleDetails unchanged and shows nothing to the user; this method also never changes
     * the loading state.
     */
    fun loadDefaultVehicle(){
        defaultVehicleUseCase.defaultVehicle.subscribeOn(networkScheduler)
            .observeOn(mainScheduler).subscribe(object : ResultObserver<OrderVehicleDetail>(){
                override fun onError(error: Throwable) {
                    println(error.message)
                }

                override fun onNext(t: OrderVehicleDetail) {
                    orderVehicleDetails.value = t
                }

                override fun onComplete() {
                    dispose()
                }

            })
    }


    /**
     *Creates a lead from the garage data use case. Success and failure cases are handled.
     */
    fun createLeadGen(customerMobile:String,year:Int,make:String,model:String,fuel:String,appKey:String,merchantId:Int = 0,customerId:Int = 0) {
        setLoading(true)
        // authManager.userId is passed as the third argument, between year and make, and
        // merchantId and customerId are sent as 0 when the caller omits them.
        getGarageDataUseCase.execute(
            customerMobile,
            year,
            authManager.userId,
            make,
            model,
            fuel,
            appKey,
            merchantId,
            customerId
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<CreateLeadGenResponse>() {
                override fun onError(error: Throwable) {
                    setLoading(false)
                    postError(error)
                }

                override fun onNext(t: CreateLeadGenResponse) {
                    setLoading(false)
                    leadGenData.value = t
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }


    /**
     *Loads garage data for the given city, then loads the default vehicle. Success and failure cases are handled.
     */
    fun loadGarageByCity(cityName: String) {
        // Loading is turned off in onComplete rather than in onNext, so it stays on until after
        // the garage data is stored and the default vehicle request has been started.
        setLoading(true)
        getGarageDataUseCase.garageByCity(cityName)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<GarageResponse>() {
                override fun onError(error: Throwable) {
                    postError(error)
                }

                override fun onNext(garageResponse: GarageResponse) {
                    garageData.value = garageResponse
                    // This starts a second, separate subscription, so orderVehicleDetails is
                    // filled later than garageData and not as part of this stream.
                    loadDefaultVehicle()
                }

                override fun onComplete() {
                    setLoading(false)
                    dispose()
                }
            })
    }




    /**
     *Sends OTP to mobile number
     */
    fun sendOtp(mobileNumber:String,otpType:Int) {
        // Unlike the other requests, this one does not set the loading state.
        getGarageDataUseCase.requestOtp(mobileNumber, otpType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onError(error: Throwable) {
                    postError(error)
                }

                // The returned string is not used; only failures reach the screen, through
                // postError.
                override fun onNext(t: String) {

                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    /**
     *Verifies Otp if its correct or not
     */
    fun verifyOtp(mobileNumber: String,otp:String,os:String,deviceId:String,make:String,model:String) {
        setLoading(true)
        getGarageDataUseCase.verifyOtp(mobileNumber,otp,os,deviceId,make,model)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<Response<Customer?>>() {
                override fun onError(error: Throwable) {
                    setLoading(false)
                    // A CreatedException from verification is replaced by a VerifyOtpException
                    // with a fixed message, so observers can treat it as an OTP that was not
                    // accepted; any other error is posted unchanged.
                    if (error is CreatedException) {
                        postError(VerifyOtpException("OTP not Verified"))
                    } else {
                        postError(error)
                    }
                }

                override fun onNext(response: Response<Customer?>) {
                    setLoading(false)
                    // body() is read without checking the response code, so customerData is set to
                    // null whenever the response carries no body.
                    customerData.value = response.body()
                }

                override fun onComplete() {
                    dispose()
                }

            })
    }


}

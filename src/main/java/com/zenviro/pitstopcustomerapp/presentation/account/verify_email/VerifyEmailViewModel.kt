package com.zenviro.pitstopcustomerapp.presentation.account.verify_email

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import unnamed.ApiCallback
import unnamed.VerifyEmailUseCase
import unnamed.l43
import unnamed.mb3
import unnamed.oc4

class VerifyEmailViewModel @Inject constructor(

    @param:Named("NetworkThread")
    val networkScheduler: oc4,
    @param:Named("MainThread")
    val mainScheduler: oc4,
    private val getVerifyEmailUseCase: VerifyEmailUseCase
) : BaseViewModel(){

    var elapsedSeconds = l43<Long>()
    var customerDetails = l43<CustomerDetails>()

    fun sendOtp(){

        getVerifyEmailUseCase.sendOtp()
            .m(networkScheduler)
            .h(mainScheduler)
            .HISPj7KHQ7(object : ApiCallback<String>{
                override fun onError(e: Throwable) {
                    postError(e)
                }
                override fun onComplete() {
                    onFinished()
                }

                override fun onSuccess(s: String) {

                }
            })

        // The message and countdown are started right after subscribing, without waiting for the
        // send result, so they appear even when sending fails.
        postMessage("Otp Sent to your email address")
        startCountdown()
    }

    private fun startCountdown(){
        // Emits an increasing count once per second; the filter below and the check in onSuccess
        // end it at 60.
        mb3.f(1L,TimeUnit.SECONDS)
            .m(networkScheduler)
            .h(mainScheduler)
            .n(this::isCountdownActive)
            .h(mainScheduler)
            .m(networkScheduler)
            .HISPj7KHQ7(object : ApiCallback<Long>{
                override fun onSuccess(second: Long) {
                    elapsedSeconds.e(second)
                    // At 60 the countdown is treated as complete and onFinished runs.
                    if(second>=60L) onComplete()
                }
                override fun onComplete() {
                    onFinished()
                }
                override fun onError(e: Throwable) {

                }
            })
    }

    // lets ticks through only while the 60 second window lasts
    private fun isCountdownActive(second: Long) : Boolean {
        // Lets ticks through only up to and including 60, so the final value shown is 60, which
        // the activity treats as finished.
        return second <= 60L
    }

    fun verifyOtp(otp: String){

        setLoading(true)
        // The OTP is sent in the request body under the key "OTP".
        val body = HashMap<String,String>().apply{
            put("OTP",otp)
        }

        getVerifyEmailUseCase.verifyOtp(body)
            .m(networkScheduler)
            .h(mainScheduler)
            .HISPj7KHQ7(object : ApiCallback<CustomerDetails>{
                override fun onError(e: Throwable) {
                    postError(e)
                }
                override fun onSuccess(customerDetails: CustomerDetails) {
                    // The qualified this is needed because the parameter shadows the
                    // customerDetails property.
                    this@VerifyEmailViewModel.customerDetails.e(customerDetails)
                }
                override fun onComplete() {
                    // Loading is cleared only on completion, not in onError.
                    setLoading(false)
                    onFinished()
                }
            })

    }







}

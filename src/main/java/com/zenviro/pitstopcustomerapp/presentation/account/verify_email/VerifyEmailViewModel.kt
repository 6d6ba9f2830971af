/*
 * Backs the email-verification screen: sends a code, runs a 60 second resend countdown, and
 * submits the entered code. Countdown ticks go to elapsedSeconds and a verified customer goes to
 * customerDetails, with errors routed through postError. All results are observed on the main
 * scheduler, so LiveData can be set directly.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.verify_email

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.ApiCallback
import unnamed.Scheduler
import unnamed.VerifyEmailUseCase

class VerifyEmailViewModel @Inject constructor(

    @param:Named("NetworkThread")
    val networkScheduler: Scheduler,
    @param:Named("MainThread")
    val mainScheduler: Scheduler,
    private val getVerifyEmailUseCase: VerifyEmailUseCase
) : BaseViewModel(){

    var elapsedSeconds = MutableLiveData<Long>()
    var customerDetails = MutableLiveData<CustomerDetails>()
    /**
     * Handle of the running countdown, kept so a new countdown can stop the previous one.
     */
    private var countdown: Disposable? = null

    fun sendOtp(){

        getVerifyEmailUseCase.sendOtp()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ApiCallback<String>(){
                override fun onError(e: Throwable) {
                    postError(e)
                }
                override fun onComplete() {
                    onFinish()
                }

                override fun onSuccess(s: String) {

                }
            })

        // The message and countdown start right after subscribing, without waiting for the server
        // to answer.
        postMessage("Otp Sent to your email address")
        startCountdown()
    }

    private fun startCountdown(){
        // Disposing first keeps a resend from running two timers that would post interleaved
        // ticks.
        countdown?.dispose()
        // interval emits 0, 1, 2 and so on, one per second, starting one second after
        // subscription.
        Observable.interval(1L,TimeUnit.SECONDS)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .filter(this::isCountdownActive)
            .observeOn(mainScheduler)
            .subscribeOn(networkScheduler)
            .doOnSubscribe { countdown = it }
            .subscribe(object : ApiCallback<Long>(){
                override fun onSuccess(second: Long) {
                    elapsedSeconds.setValue(second)
                    // At tick 60 the value is still posted, so the screen shows the resend button,
                    // and then the timer is disposed.
                    if(second>=60L) { countdown?.dispose(); onComplete() }
                }
                override fun onComplete() {
                    onFinish()
                }
                override fun onError(e: Throwable) {

                }
            })
    }

    // lets ticks through only while the 60 second window lasts
    private fun isCountdownActive(second: Long) : Boolean {
        return second <= 60L
    }

    fun verifyOtp(otp: String){

        setLoading(true)
        // The code is sent as a one-entry map under the key "OTP".
        val body = HashMap<String,String>().apply{
            put("OTP",otp)
        }

        getVerifyEmailUseCase.verifyOtp(body)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ApiCallback<CustomerDetails>(){
                override fun onError(e: Throwable) {
                    postError(e)
                }
                override fun onSuccess(customerDetails: CustomerDetails) {
                    this@VerifyEmailViewModel.customerDetails.setValue(customerDetails)
                }
                override fun onComplete() {
                    setLoading(false)
                    onFinish()
                }
            })

    }







}

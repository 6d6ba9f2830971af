/*
 * Fetches referral details for the wallet screen and publishes them through LiveData.
 * loadReferralDetails raises the loading flag and runs the service call on the network scheduler,
 * delivering results on the main scheduler. There a result is stored in referralDetails, an error
 * goes to postError, and completion clears the loading flag.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.ApiCallback
import unnamed.ReferralService
import androidx.lifecycle.MutableLiveData
import unnamed.Scheduler

class WalletViewModel  @Inject constructor(
    @param:Named("NetworkThread")
    val networkScheduler: Scheduler,
    @param:Named("MainThread")
    val mainScheduler: Scheduler,
    val getCustomerDetailUseCase: ReferralService
) : BaseViewModel() {

    val referralDetails = MutableLiveData<ReferralDetails>()

    fun loadReferralDetails(forced: Boolean){
        setLoading(true)
        getCustomerDetailUseCase.getReferralDetails(forced)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ApiCallback<ReferralDetails>() {
                override fun onError(e: Throwable) {
                    postError(e)
                }
                override fun onSuccess(referralDetails: ReferralDetails) {
                    // setValue needs the main thread, which observeOn(mainScheduler) provides for
                    // this callback.
                    this@WalletViewModel.referralDetails.setValue(referralDetails)
                }

                override fun onComplete() {
                    setLoading(false)
                }
            })
    }
}

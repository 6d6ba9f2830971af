package com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.ApiCallback
import unnamed.ReferralService
import unnamed.l43
import unnamed.oc4

class WalletViewModel  @Inject constructor(
    @param:Named("NetworkThread")
    val networkScheduler: oc4,
    @param:Named("MainThread")
    val mainScheduler: oc4,
    val getCustomerDetailUseCase: ReferralService
) : BaseViewModel() {

    val referralDetails = l43<ReferralDetails>()

    /**
     * Shows the loading state before the request; it is cleared only in onComplete, so an error
     * path leaves loading set unless the base class resets it.
     */
    fun loadReferralDetails(forced: Boolean){
        setLoading(true)
        // The forced flag is passed through unchanged to the service call.
        getCustomerDetailUseCase.getReferralDetails(forced)
            .m(networkScheduler)
            .h(mainScheduler)
            .HISPj7KHQ7(object : ApiCallback<ReferralDetails> {
                override fun onError(e: Throwable) {
                    postError(e)
                }
                override fun onSuccess(referralDetails: ReferralDetails) {
                    // The qualified this is needed because the callback parameter shadows the
                    // referralDetails property.
                    this@WalletViewModel.referralDetails.e(referralDetails)
                }

                override fun onComplete() {
                    setLoading(false)
                }
            })
    }
}

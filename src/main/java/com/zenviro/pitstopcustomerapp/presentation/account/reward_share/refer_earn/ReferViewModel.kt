package com.zenviro.pitstopcustomerapp.presentation.account.reward_share.refer_earn

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails
import com.zenviro.pitstopcustomerapp.data.models.refer.ReferShortLink
import com.zenviro.pitstopcustomerapp.data.models.refer.ShortLinkResponse
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.ReferralService
import unnamed.ResultObserver
import unnamed.l43
import unnamed.oc4

/**
 * Work runs on the "NetworkThread" scheduler and results are delivered on "MainThread", so the l43
 * holders are updated on the main thread.
 */
class ReferViewModel
@Inject constructor(@Named("NetworkThread") private val networkScheduler: oc4,
    @Named("MainThread") private val mainScheduler: oc4,
    private val getCustomerDetailUseCase: ReferralService
) : BaseViewModel() {
    private val referralDetailsLiveData = l43<ReferralDetails>()
    private val shortLinkLiveData = l43<ShortLinkResponse>()
    private val loadingLiveData = l43<Boolean>()
    fun fetchReferralDetails(forceRefresh: Boolean) {

        // loading is cleared only in onComplete; it is not reset in onError.
        loading = true

        getCustomerDetailUseCase
                .getReferralDetails(forceRefresh)
                .m(networkScheduler)
                .h(mainScheduler)
                .HISPj7KHQ7(object : ResultObserver<ReferralDetails> {
                    override fun onSuccess(referralDetail: ReferralDetails) {
                        referralDetailsLiveData.e(referralDetail)
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }

                    override fun onComplete() {
                        loading = false
                    }
                })
    }

    fun getReferralDetails(): l43<ReferralDetails> {
        return referralDetailsLiveData
    }
    fun getShortLink(): l43<ShortLinkResponse> {
        return shortLinkLiveData
    }
    fun generateShortLink(referralUrl: String) {

        // This uses its own loading holder, separate from the loading flag set by
        // fetchReferralDetails; read it through getLoading2.
        loadingLiveData.e(true)

        val referShortLink = ReferShortLink()
        referShortLink.longUrl = referralUrl
        // The short link service is asked to use the "pstp.in/" prefix.
        referShortLink.cdnPrefix = "pstp.in/"

        getCustomerDetailUseCase
            .createShortLink(referShortLink)
            .m(networkScheduler)
            .h(mainScheduler)
            .HISPj7KHQ7(object : ResultObserver<ShortLinkResponse>{
                override fun onSuccess(response: ShortLinkResponse) {
                    shortLinkLiveData.e(response)
                }

                // Errors are swallowed: shortLinkLiveData keeps its previous value and nothing is
                // posted.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // Loading is turned off only on completion, so after an error loadingLiveData
                    // stays true.
                    loadingLiveData.e(false)
                }

            })
    }

    fun getLoading2(): l43<Boolean> {
        return loadingLiveData
    }
}

/*
 * Wraps two ReferralService calls, one loading referral details and one creating a short link, and
 * publishes each result through its own LiveData for the screen to observe. Each call subscribes
 * on the injected network scheduler and observes on the main scheduler. Details loading reports
 * progress through the base class setLoading, while short-link creation drives loadingLiveData,
 * read through getLoading2. Failures from both calls go to postError.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.reward_share.refer_earn

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails
import com.zenviro.pitstopcustomerapp.data.models.refer.ReferShortLink
import com.zenviro.pitstopcustomerapp.data.models.refer.ShortLinkResponse
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.ReferralService
import unnamed.ResultObserver
import androidx.lifecycle.MutableLiveData
import unnamed.Scheduler

/**
 * Work runs on the "NetworkThread" scheduler and results are delivered on "MainThread", so the LiveData
 * holders are updated on the main thread.
 */
class ReferViewModel
@Inject constructor(@Named("NetworkThread") private val networkScheduler: Scheduler,
    @Named("MainThread") private val mainScheduler: Scheduler,
    private val getCustomerDetailUseCase: ReferralService
) : BaseViewModel() {
    private val referralDetailsLiveData = MutableLiveData<ReferralDetails>()
    private val shortLinkLiveData = MutableLiveData<ShortLinkResponse>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    fun fetchReferralDetails(forceRefresh: Boolean) {

        // setLoading(false) runs only from onComplete; onError posts the error and does not clear
        // this flag.
        setLoading(true)

        getCustomerDetailUseCase
                .getReferralDetails(forceRefresh)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<ReferralDetails>() {
                    override fun onSuccess(referralDetail: ReferralDetails) {
                        // LiveData.setValue requires the main thread; moving or removing
                        // observeOn(mainScheduler) above would make this call throw.
                        referralDetailsLiveData.setValue(referralDetail)
                    }

                    override fun onError(e: Throwable) {
                        postError(e)
                    }

                    override fun onComplete() {
                        setLoading(false)
                    }
                })
    }

    // Returned as MutableLiveData, so observers receive the same instance and could also write to
    // it.
    fun getReferralDetails(): MutableLiveData<ReferralDetails> {
        return referralDetailsLiveData
    }
    fun getShortLink(): MutableLiveData<ShortLinkResponse> {
        return shortLinkLiveData
    }
    fun generateShortLink(referralUrl: String) {

        loadingLiveData.setValue(true)

        // The request pairs the long referral URL with a fixed short-link prefix.
        val referShortLink = ReferShortLink()
        referShortLink.longUrl = referralUrl
        referShortLink.cdnPrefix = "pstp.in/"

        getCustomerDetailUseCase
            .createShortLink(referShortLink)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<ShortLinkResponse>() {
                override fun onSuccess(response: ShortLinkResponse) {
                    shortLinkLiveData.setValue(response)
                }

                // Errors are posted and loading is cleared; shortLinkLiveData keeps its previous
                // value.
                override fun onError(e: Throwable) {
                    postError(e)
                    loadingLiveData.setValue(false)
                }

                override fun onComplete() {
                    // Loading is turned off on completion, and also in onError.
                    loadingLiveData.setValue(false)
                }

            })
    }

    // Reports only short-link creation progress; detail loading goes through setLoading instead.
    fun getLoading2(): MutableLiveData<Boolean> {
        return loadingLiveData
    }
}

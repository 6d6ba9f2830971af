/*
 * Submits an app rating through the use case on the network scheduler and handles the reply on the
 * main scheduler through a nested observer. The observer clears loading when the request finishes
 * and posts errors to the base view model. On success, it sets feedbackRating for positive
 * ratings.
 */
package com.zenviro.pitstopcustomerapp.presentation.app_feedback

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import androidx.lifecycle.MutableLiveData
import unnamed.ResultObserver
import unnamed.Scheduler
import unnamed.SubmitAppRatingUseCase

class AppFeedbackViewModel @Inject constructor(
        @Named("NetworkThread") private val networkScheduler: Scheduler,
        @Named("MainThread") private val mainScheduler: Scheduler,
        private val updateAppFeedbackUseCase: SubmitAppRatingUseCase): BaseViewModel() {

    val feedbackRating = MutableLiveData<Int>()

    fun submitRating(rating: Int){
        // Loading is shown only for positive ratings, yet the request is still sent for zero or
        // negative ones, and onFinish clears loading in every case.
        if(rating > 0) {
            setLoading(true)
        }
        val data: HashMap<String, Any> = HashMap()
        data["APP_RATING"] = rating
        updateAppFeedbackUseCase.submitAppRating(data)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(FeedbackUpdateObserver(rating, this))
    }

    private class FeedbackUpdateObserver(
            private val rating: Int,
            private val viewModel: AppFeedbackViewModel
    ): ResultObserver<CustomerDetails>() {
        override fun onError(e: Throwable) {
            viewModel.postError(e)
        }

        override fun onSuccess(customerDetails: CustomerDetails) {
            // Posts 1 for a low rating, 2 for a high one
            if(rating > 0) {
                // Integer division: rating 7 gives 3, below 4, so 1 is posted; rating 8 gives 4,
                // so 2 is posted.
                viewModel.feedbackRating.value = if (rating / 2 < 4) 1 else 2
            }
        }

        override fun onFinish() {
            viewModel.setLoading(false)
        }
    }
}

package com.zenviro.pitstopcustomerapp.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import unnamed.AuthManager
import io.reactivex.schedulers.Schedulers
import unnamed.WorkerFactory
import unnamed.GetCustomerDetailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ResultObserver2
import unnamed.logInfo

/**
 * Looks up customer details for a restore id taken from the input data.
 */
class FreshChatRestoreIdWorker(
    context: Context,
    params: WorkerParameters,
    private val getCustomerDetailUseCase: GetCustomerDetailUseCase,
    private val authManager: AuthManager
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        if (inputData.hasKeyWithValueOfType(
                "EXTRA_RESTORED_ID",
                String::class.java
            )
        ) { // check if values are present
            // Set once the id is non-blank, even if the user is logged out and no request is made.
            var isSearchSuccess = false

            // Fetching Params from the input data
            val restoredId = inputData.getString("EXTRA_RESTORED_ID")

            // Searching Customer from that
            if (restoredId != null && !restoredId.isBlank()) {

                // The if statement controls only the subscribe call. The flag line below runs
                // either way.
                if (authManager.isLoggedIn())
                getCustomerDetailUseCase.getCustomerDetail(restoredId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RestoreIdSubscriber())
                isSearchSuccess = true
            }

            // when params are incorrect
            return if (!isSearchSuccess) {
                logInfo(
                    "FreshChatWorker", "Bad request params"
                )
                Result.failure()
            } else {
                Result.success()
            }
        }
        return Result.failure()
    }

    /**
     * Ignores both the result and the error, so the lookup's outcome is never used here.
     */
    internal class RestoreIdSubscriber : ResultObserver2<String>() {
        override fun onSuccess(restoredId: String) {
        }

        override fun onError(e: Throwable) {
        }

    }
    class FreshChatRestoreIdWorkerFactory @Inject constructor(
        private val contextProvider: javax.inject.Provider<Context>,
        private val getCustomerDetailUseCaseProvider: javax.inject.Provider<GetCustomerDetailUseCase>,
        private val authManagerProvider: javax.inject.Provider<AuthManager>
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            val context = contextProvider.get()
            val getCustomerDetailUseCase = getCustomerDetailUseCaseProvider.get()
            val authManager = authManagerProvider.get()
            return FreshChatRestoreIdWorker(
                context, workerParameters, getCustomerDetailUseCase, authManager
            )
        }
    }
}

/*
 * Runs the splash check by sending the customer id and the given versions with FETCH_FROM_REMOTE
 * set, then saving the response. A success posts versionSupported and, only when that is false,
 * runs the cart expiry checks and posts isLoggedIn. The versions are written to authManager before
 * the request, so SelectCityViewModel.fetchAppData reuses them. Observers read the two LiveValues
 * through the getters at the end.
 */
package com.zenviro.pitstopcustomerapp.presentation.splash

import com.zenviro.pitstopcustomerapp.data.models.SplashResponse
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.apache.commons.lang3.StringUtils
import unnamed.AuthManager
import unnamed.LiveValue
import unnamed.ResultObserver
import unnamed.Scheduler
import unnamed.SplashInteractor
import unnamed.logWarning

class SplashViewModel @Inject constructor(
    @param:Named("NetworkThread") val networkScheduler: Scheduler,
    @param:Named("MainThread") val mainScheduler: Scheduler,
    val authManager: AuthManager,
    val getAppDataUseCase: SplashInteractor
) : BaseViewModel() {

    private val versionSupported = LiveValue<Boolean>()
    /**
     * Left unset whenever versionSupported is posted true.
     */
    private val isLoggedIn = LiveValue<Boolean>()

    fun fetchSplashData(appVersion: Int, osVersion: Int) {

        val req = HashMap<String, Any?>()
        req["CUSTOMER_ID"] = authManager.getCustomerId()
        req["APP_VERSION"] = appVersion
        req["OS_VERSION"] = osVersion
        req["FETCH_FROM_REMOTE"] = true

        // Stored before the request is sent, so they stay set even when the call fails.
        authManager.setAppVersion(appVersion)
        authManager.setOsVersion(osVersion)

        getAppDataUseCase.fetchSplashResponse(req)
            .runOn(networkScheduler)
            .deliverOn(mainScheduler)
            .subscribe(object : ResultObserver<SplashResponse>() {
                override fun onError(e: Throwable) {
                    // No loading state is kept here, and onFinish does nothing.
                    postError(e)
                }

                override fun onSuccess(response: SplashResponse) {

                    // Saved before the version check, so the response is kept in both branches.
                    authManager.saveSplashResponse(response)

                    // A server version above this build's 263 means an update is required: true
                    // here makes the activity show the force-update dialog. Otherwise the cart
                    // expiry checks run and the login state is posted.
                    if (response.appVersion.toInt() > 263) {
                        versionSupported.update(true)
                    } else {
                        versionSupported.update(false)


                        // The stored value is read as epoch milliseconds, which matches the
                        // subtraction from Date().time.
                        if (StringUtils.isNotBlank(authManager.getLastCartUpdated())) {
                            val currentDate = Date()
                            val diff = currentDate.time - authManager.getLastCartUpdated().toLong()
                            // DAYS.convert truncates: 8 days ago gives 691,200,000 ms, or 8 days,
                            // and clears the cart past a 7-day limit, while 7.9 days truncates to
                            // 7 and keeps it.
                            val difference = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                            logWarning("Days: ", difference.toString())
                            if ("stage".equals("prod".toString(), ignoreCase = true)) {
                                if (difference > 1)
                                    cancelRequests()
                            } else {
                                if (difference > 7)
                                    cancelRequests()
                            }
                            // A pending reset clears the cart whatever its age, then the flag is
                            // turned off so it happens only once.
                            if (authManager.isCartResetRequired()) {
                                cancelRequests()
                                authManager.setCartResetRequired(false)
                            }
                        }

                        isLoggedIn.update(authManager.isLoggedIn())
                    }
                }

                override fun onFinish() {

                }
            })
    }

    /**
     * Clears the cart through the interactor; no subscription is disposed here.
     */
    fun cancelRequests() {
        getAppDataUseCase.clearCart()
    }

    fun getVersionSupported(): LiveValue<Boolean> {
        return versionSupported
    }

    fun getIsLoggedIn(): LiveValue<Boolean> {
        return isLoggedIn
    }
}

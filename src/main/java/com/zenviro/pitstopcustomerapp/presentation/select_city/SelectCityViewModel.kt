/*
 * Fetches the served-city list and a city alias map from the splash endpoint, then maps a located
 * city or area name to one served city's app key. fetchAppData fills both LiveValues on the main
 * scheduler; resolveCityKey only reads their current values, so it returns an empty result until a
 * fetch has succeeded. Resolution runs in passes: alias-map keys against the city name, then
 * against the words of the area name, then served-city names against the resolved name. Each match
 * stores the chosen city in authManager, and the last pass also stores the app key.
 */
package com.zenviro.pitstopcustomerapp.presentation.select_city

import androidx.lifecycle.LiveData
import io.reactivex.disposables.Disposable
import com.zenviro.pitstopcustomerapp.data.models.ServedCityList
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import org.apache.commons.lang3.StringUtils
import unnamed.AuthManager
import unnamed.LiveValue
import unnamed.ResultObserver
import unnamed.Scheduler
import unnamed.SplashInteractor

class SelectCityViewModel @Inject constructor(
    @param:Named("NetworkThread") val networkScheduler: Scheduler,
    @param:Named("MainThread") val mainScheduler: Scheduler,
    val authManager: AuthManager,
    val getAppDataUseCase: SplashInteractor
) : BaseViewModel() {

    private val servedCities = LiveValue<List<ServedCityList>>()
    private val cityAliasMap = LiveValue<Map<String, String>>()
    /**
     * Holds only the latest subscription; a second fetchAppData replaces it, so cancelRequests
     * disposes only the newest request.
     */
    private var appDataRequest: Disposable? = null

    fun fetchAppData() {
        // Cleared again in onFinish, after either success or error.
        setLoading(true)

        val req = HashMap<String, Any>()
        // Versions come from authManager, where SplashViewModel.fetchSplashData stored them before
        // its own request.
        req["CUSTOMER_ID"] = authManager.getCustomerId()
        req["APP_VERSION"] = authManager.getAppVersion()
        req["OS_VERSION"] = authManager.getOsVersion()

        getAppDataUseCase.fetchSplashResponse(req)
            .runOn(networkScheduler)
            .deliverOn(mainScheduler)
            .subscribe(object : ResultObserver<SplashResponse>() {
                override fun onError(e: Throwable) {
                    postError(e)
                }

                override fun onSuccess(response: SplashResponse) {
                    servedCities.update(response.servedCityList)
                    cityAliasMap.update(response.cityAliasMap)
                }

                override fun onFinish() {
                    setLoading(false)
                }
            }.also { appDataRequest = it })
    }

    /**
     * Builds a new LiveValue on each call and fills it before returning; it stays unset for an
     * empty city name, an alias map not yet loaded, or no served-city match.
     */
    fun resolveCityKey(cityName: String, subAdminArea: String): LiveData<String> {
        var resolvedName = cityName
        var isCityKeyRegistered = false
        val resolvedKey = LiveValue<String>()
        if (StringUtils.isEmpty(cityName)) {
            return resolvedKey
        }
        if (cityAliasMap.currentValue() == null) {
            return resolvedKey
        }

        /* CHECK THE MAP KEYS FOR CONTAINS WITH CITY NAME */
        for (key in cityAliasMap.currentValue()?.keys.orEmpty()) {
            // Only the key is compared, as a substring: "Navi Mumbai" becomes "navi mumbai", which
            // matches a key "navi mumbai west" but not "mumbai"; the first matching key in map
            // order wins.
            if (key.contains(cityName.lowercase(Locale.getDefault()))) {
                resolvedName = cityAliasMap.currentValue()!!.get(key).toString()
                isCityKeyRegistered = true
                authManager.setSelectedCity(key)
                break
            }
        }
        // Runs only when no key contained the city name and an area name was given.
        if (!isCityKeyRegistered && StringUtils.isNotBlank(subAdminArea)) {
            /* CHECK THE MAP KEYS FOR CONTAINS WITH AREA NAME */
            for (key in cityAliasMap.currentValue()?.keys.orEmpty()) {
                try {
                    val words: Array<String> =
                        subAdminArea.split(" ".toRegex()).toTypedArray()
                    // "Pune District" splits into "Pune" and "District", and each lowercased word
                    // is tested against the key.
                    for (word in words) {
                        if (key.contains(word.lowercase(Locale.getDefault()))) {
                            resolvedName = cityAliasMap.currentValue()!!.get(key).toString()
                            isCityKeyRegistered = true
                            authManager.setSelectedCity(key)
                            // Leaves only the word loop, so later keys are still checked and a
                            // later match overwrites resolvedName and the selected city.
                            break
                        }
                    }
                } catch (e: Exception) {
                    // On failure, match against the whole area name instead of its words
                    if (key.contains(subAdminArea.lowercase(Locale.getDefault()))) {
                        resolvedName = cityAliasMap.currentValue()!!.get(key).toString()
                        isCityKeyRegistered = true
                        authManager.setSelectedCity(key)
                        break
                    }
                }
            }
        }
        // Third pass compares trimmed, lowercased served-city names; there is no break, so the
        // last matching city sets the selected city.
        if (!isCityKeyRegistered && servedCities.currentValue() != null) {

            /* LOOP OVER AVAILABLE CITY LIST FOR MATCHING */
            for (servedCity in servedCities.currentValue()!!) {
                if (StringUtils.isNotBlank(resolvedName) && servedCity.city.lowercase(Locale.getDefault())
                        .trim { it <= ' ' }.contains(
                            resolvedName.trim { it <= ' ' }.lowercase(Locale.getDefault())
                        )
                ) {
                    // If the served city has no alias entry, resolvedName keeps its current value,
                    // which the next loop then searches for.
                    resolvedName = cityAliasMap.currentValue()
                        ?.get(servedCity.city.lowercase(Locale.getDefault()).trim { it <= ' ' }) ?: resolvedName
                    authManager.setSelectedCity(servedCity.city.lowercase(Locale.getDefault()).trim { it <= ' ' })
                }
            }
        }
        // Runs even when an earlier pass matched, so every successful lookup ends with this
        // untrimmed comparison; the first served city containing resolvedName supplies the key.
        if (servedCities.currentValue() != null) {
            for (servedCity in servedCities.currentValue()!!) {
                if (StringUtils.isNotBlank(resolvedName) && servedCity.city.lowercase(Locale.getDefault())
                        .contains(resolvedName.lowercase(Locale.getDefault()))
                ) {
                    // The same key is saved as the app key in authManager.
                    resolvedKey.update(servedCity.appKey)
                    authManager.setAppKey(resolvedKey.currentValue())

                    break
                }
            }
        }
        return resolvedKey
    }

    fun getServedCities(): LiveValue<List<ServedCityList>> {
        return servedCities
    }

    fun getCityAliasMap(): LiveValue<Map<String, String>> {
        return cityAliasMap
    }

    fun cancelRequests() {
        appDataRequest?.dispose()
    }
}

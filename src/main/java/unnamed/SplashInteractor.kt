package unnamed

import com.zenviro.pitstopcustomerapp.data.models.SplashResponse

/**
 * Start-up data for the splash and city screens, and the cart reset that follows an expired cart.
 */
class SplashInteractor constructor(
    private val customerDetailsRepository: CustomerRepository,
    private val cartRepository: ServiceRepository3
) {

    fun fetchSplashResponse(queryMap: Map<*, *>): ApiResult2<SplashResponse> {
        // FETCH_FROM_REMOTE is optional: without it a stored response is served.
        val fetchFromRemote = queryMap["FETCH_FROM_REMOTE"] as Boolean? ?: false
        // CUSTOMER_ID, APP_VERSION and OS_VERSION must be present as Int. If one is missing or of
        // another type, the cast throws instead of passing a default.
        return customerDetailsRepository.fetchSplash(
            queryMap["CUSTOMER_ID"] as Int,
            queryMap["APP_VERSION"] as Int,
            queryMap["OS_VERSION"] as Int,
            fetchFromRemote
        )
    }

    /**
     * Clears every cache the cart repository keeps, not only the cart, so the next read comes
     * fresh.
     */
    fun clearCart() {
        cartRepository.clearAllCaches()
    }
}

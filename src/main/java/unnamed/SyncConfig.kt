/*
 * Wraps Retrofit ApiService calls for membership data and caches responses in memory under keys
 * built from lowercased request parameters. A cache hit returns ApiResult2.just with the stored
 * value. On a miss the service is called, and the flatMap clears the whole cache before storing
 * the new response, so these methods leave at most one entry in each cache. fetchVehicleCount
 * calls purchaseMembership directly with no caching.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembershipResponse
import com.zenviro.pitstopcustomerapp.data.models.membership.Membership
import retrofit2.Retrofit

import java.util.HashMap
import java.util.Locale

class SyncConfig(var retrofit: Retrofit, var authManager: AuthManager) {
    var membershipCache: HashMap<String, Membership> = HashMap()
    var customerMembershipCache: HashMap<String, CustomerMembershipResponse> = HashMap()
    fun fetchCustomerMembership(companyId: Int, shipId: Int, rowKey: String, fuelType: String): ApiResult2<CustomerMembershipResponse> {
        val makeKey = makeCustomerKey(rowKey, fuelType, shipId)
        return if (customerMembershipCache.containsKey(makeKey))
            ApiResult2.just(customerMembershipCache[makeKey])
        else
            retrofit.run {
                create(ApiService::class.java)
            }.run {
                // Token, API key and app key are read from authManager on every call, not passed
                // in by the caller.
                getCustomerMembership(authManager.getToken(),
                    authManager.getApiKey(), authManager.getAppKey(), companyId, shipId)
            }.run {
                flatMap { response ->
                    customerMembershipCache.clear()
                    // Because the cache was just cleared, alternating between two keys fetches
                    // from the service every time.
                    customerMembershipCache.put(makeKey, response)
                    ApiResult2.just(response)
                }
            }
    }

    /**
     * Example: rowKey "A1", fuelType "Diesel" and shipId 7 give "a1_diesel_7".
     */
    fun makeCustomerKey(rowKey: String, fuelType: String, shipId: Int) =
        rowKey.toLowerCase(Locale.getDefault()) + "_" +
                fuelType.toLowerCase(Locale.getDefault()) + "_" +
                shipId
    fun fetchVehicleCount(companyId: Int, shipId: Int, vehicleId: Int, appKey: String): ApiResult2<Int> {
        return retrofit.create(ApiService::class.java).purchaseMembership(companyId, shipId, vehicleId, appKey)
    }

    fun getMembership(appKey: String, rowKey: String, carSize: String, fuelType: String): ApiResult2<Membership> {
        // The parameter order differs from the key order; e.g. appKey "K", rowKey "R", carSize
        // "M", fuelType "Gas" give "k_r_gas_m".
        val makeKey = appKey.toLowerCase(Locale.getDefault()) + "_" + rowKey.toLowerCase(Locale.getDefault()) +
                "_" + fuelType.toLowerCase(Locale.getDefault()) + "_" +
                carSize.toLowerCase(Locale.getDefault())
        return if (membershipCache.containsKey(makeKey))
            ApiResult2.just(membershipCache.get(makeKey))
        else
            retrofit.create(ApiService::class.java)
                .getAvailableMembership(appKey, rowKey, carSize, fuelType)
                .flatMap { membership ->
                    membershipCache.clear()
                    membershipCache.put(makeKey, membership)
                    ApiResult2.just(membership)
                }
    }
}

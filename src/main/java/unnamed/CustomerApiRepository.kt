/*
 * Wraps ApiService calls for OTP login, lead creation and garage lookup, and creates the Retrofit
 * service again on every call. Only garages are cached in memory, so after one non-empty fetch
 * getGarages answers without the network.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CreateLead
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse
import com.zenviro.pitstopcustomerapp.data.models.Customer
import com.zenviro.pitstopcustomerapp.data.models.LoginRequest
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse
import retrofit2.Response
import retrofit2.Retrofit

class CustomerApiRepository(private var retrofit: Retrofit, authManager: AuthManager) {

    /**
     * Starts empty, which getGarages reads as not yet fetched. storeGarages replaces the whole map
     * and never merges into it.
     */
    private var garageCache: Map<String, GarageResponse> = HashMap()


    fun requestOtp(mobileNumber: String, buildType: Int): ApiResult<String> {
        val api = retrofit.create(ApiService::class.java)
        return api.getOtp(mobileNumber, buildType, "")
    }


    fun login(loginRequest: LoginRequest, mobileNumber: String, otp: String): ApiResult<Response<Customer>> {
        val api = retrofit.create(ApiService::class.java)
        return api.validateOtp(loginRequest, mobileNumber, otp, "91")
    }

    fun createLeadGen(createLead: CreateLead): ApiResult<CreateLeadGenResponse> {
        val api = retrofit.create(ApiService::class.java)
        return api.quickCreateLeadGen(createLead)
    }

    fun getGarages(): ApiResult<Map<String, GarageResponse>> {
        // An empty map counts as uncached, so a server reply with no garages is fetched again on
        // every call.
        return if (garageCache.isEmpty()) {
            retrofit.create(ApiService::class.java).accountMerchant
                .flatMap { storeGarages(this, it) }
        } else {
            ApiResult.just(garageCache)
        }
    }

    companion object {
        /**
         * Writes the map into the repository's cache and emits that same map, so the first caller
         * gets exactly what was stored.
         */
        private fun storeGarages(repository: CustomerApiRepository, response: Map<String, GarageResponse>): ApiResult<Map<String, GarageResponse>> {
            repository.garageCache = response
            return ApiResult.just(response)
        }
    }

}

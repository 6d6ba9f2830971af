package unnamed

import com.zenviro.pitstopcustomerapp.data.models.membership.CustomerMembershipResponse
import retrofit2.Retrofit

/** The membership that the signed-in customer holds for a vehicle, with the discounts of its services. */
class GetMembershipUseCase(private val retrofit: Retrofit, private val authManager: AuthManager) {

    /**
     * The keys and customer id are read from authManager on each call, so a changed session takes
     * effect at once. The service proxy is created anew each time.
     */
    fun execute(token: String, customerVehicleId: Int, rowKey: String, fuelType: String): ApiResult2<CustomerMembershipResponse> =
        retrofit.create(ApiService::class.java).getCustomerMembership(
            token, authManager.getApiKey(), authManager.getAppKey(), authManager.getCustomerId(), customerVehicleId
        )
}

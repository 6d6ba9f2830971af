package unnamed

import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderInsightDetail
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * What the customer's orders for one vehicle cost, by kind of work (getvehicleinsight); the request
 * carries the vehicle under "VEHICLE_ID".
 */
class VehicleOrderInsightUseCase @Inject constructor(
    private val retrofit: Retrofit,
    private val session: AuthManager
) {

    /**
     * requestData must hold an Int under "VEHICLE_ID". A missing key or another type throws on the
     * cast before any request is sent.
     */
    fun getVehicleOrderInsight(requestData: Map<String, Any>): ApiResult<VehicleOrderInsightDetail> =
        retrofit.create(ApiService::class.java).getVehicleInsight(
            session.sessionId, session.userPhone, session.appKey,
            requestData["VEHICLE_ID"] as Int, session.customerId
        )
}

package unnamed

import javax.inject.Inject
import retrofit2.Retrofit

/**
 * The customer's orders from the server (getCustomerOrders), which DashboardOrderViewModel narrows to a
 * vehicle and a state, and the rating notes of an order (orderFeedback).
 */
class DashboardOrderRepository @Inject constructor(
    private val retrofit: Retrofit,
    private val session: AuthManager
) {

    /**
     * Each call builds a fresh ApiService from Retrofit and reads the session id, phone and
     * customer id at call time, so a new login applies to the next fetch.
     */
    fun fetchOrders(queryMap: Map<*, *>): ApiResult<List<CustomerOrder2>> =
        retrofit.create(ApiService::class.java)
            .getCustomerOrders(session.sessionId, session.userPhone, session.customerId)

    /**
     * Sends the feedback under the current session id and phone; the other arguments go to the
     * server unchanged.
     */
    fun addNotes(orderId: Int, rating: Int, notes: String, tags: String, type: String): ApiResult<String> =
        retrofit.create(ApiService::class.java)
            .submitOrderFeedback(session.sessionId, session.userPhone, orderId, rating, notes, tags, type)
}

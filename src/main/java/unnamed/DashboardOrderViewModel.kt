/*
 * A thin layer over DashboardOrderRepository that forwards order notes and turns fetched orders
 * into a summary for one vehicle. getVehicleOrders reads the state and vehicle id from the query
 * map and fetches the orders. It then chains the result through summarizeOrders, which filters the
 * orders by vehicle and state and adds up the totals.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderList
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import javax.inject.Inject

class DashboardOrderViewModel @Inject constructor(private val dashboardOrderRepository: DashboardOrderRepository) {

    fun addOrderNotes(
        customerId: Int,
        rating: Int,
        notes: String,
        tags: String,
        type: String
    ): ApiResult<String> {
        // The rating is doubled before it is sent, so a rating of 4 reaches the repository as 8.
        return dashboardOrderRepository.addNotes(
            customerId,
            rating * 2,
            notes,
            tags,
            type
        )
    }

    fun getVehicleOrders(queryMap: Map<*, *>): ApiResult<VehicleOrderList> {
        // The map must hold ORDER_STATE as a String and VEHICLE_ID as an Int. A missing key or a
        // different type makes the cast throw before anything is fetched.
        val type = queryMap["ORDER_STATE"] as String
        val vehicleId = queryMap["VEHICLE_ID"] as Int
        return dashboardOrderRepository.fetchOrders(queryMap)
            .flatMap { dashboardOrder -> summarizeOrders(vehicleId, type, dashboardOrder) }
    }

    companion object {

        /**
         * Returns an error only when ListUtils2 reports the input as empty. Otherwise it returns
         * success even when no order matches, with an empty list and totals of 0.0.
         */
        fun summarizeOrders(
            vehicleId: Int,
            type: String,
            dashboardOrder: List<CustomerOrder2>
        ): ApiResult<VehicleOrderList> {
            val vehicleOrderList = VehicleOrderList()
            var totalAmount = 0.0
            var totalDiscount = 0.0
            val filteredOrderList = ArrayList<CustomerOrder2>()
            if (!ListUtils2.isEmpty(dashboardOrder)) {
                for (lo in dashboardOrder) {
                    // Totals cover every order of this vehicle with status 10 or 11, whatever type
                    // is asked for. For an ACTIVE query, orders of 500 (status 10), 300 (status
                    // 11) and 200 (status 5) give totalAmount 800, while the list holds only the
                    // status-5 order.
                    if (lo.vehicleId != null && lo.vehicleId == vehicleId) {
                        // Only orders with status 10 or 11 count towards the totals
                        if (lo.orderStatusInt != null && lo.orderStatusInt == 10) {
                            totalAmount += lo.amount
                            totalDiscount += lo.discount
                        } else if (lo.orderStatusInt != null && lo.orderStatusInt == 11) {
                            totalAmount += lo.amount
                            totalDiscount += lo.discount
                        }
                        var validate = false
                        // Case is ignored. Any other type adds no orders, but the totals are still
                        // filled in.
                        if (type.equals("ACTIVE", true)) {
                            // A null status is not in 3..9, so that order is left out.
                            validate = lo.orderStatusInt in 3..9
                            if (validate) filteredOrderList.add(lo)
                        } else if (type.equals("HISTORY", true)) {
                            validate = (lo.orderStatusInt != null && lo.orderStatusInt == 10) || (lo.orderStatusInt != null && lo.orderStatusInt == 11)
                            if (validate) filteredOrderList.add(lo)
                        } else if (type.equals("CANCELLED", true)) {
                            validate =
                                lo.orderStatusInt != null && lo.orderStatusInt == 1
                            if (validate) filteredOrderList.add(lo)
                        }
                    }
                }

                vehicleOrderList.totalAmount = totalAmount
                vehicleOrderList.totalDiscount = totalDiscount
                vehicleOrderList.dashboardOrderList = filteredOrderList
                return ApiResult.success(vehicleOrderList)
            }
            return ApiResult.error(EmptyListException())

        }
    }
}

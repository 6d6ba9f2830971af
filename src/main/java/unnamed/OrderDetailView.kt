/*
 * Calls the order-detail screen must handle: loading state, errors, messages, vehicle details.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

interface OrderDetailView {

   fun setLoading(loading: Boolean)
   fun showError(message: String)
   fun showVehicleDetail(vehicleDetail: OrderVehicleDetail)
   fun showMessage(message: String)
}

/*
 * Callbacks a cart screen implements so a presenter can toggle loading, show an order, its vehicle
 * detail or a list of apartments, ask for an order refresh, and report general or authentication
 * errors.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

interface CartView : BaseView2 {

    fun setLoading(loading: Boolean)

    fun showOrder(order: CustomerOrder)

    fun refreshOrders()

    fun showVehicleDetail(vehicleDetail: OrderVehicleDetail)

    fun showApartments(apartments: List<ApartmentResponseData>)

    fun showError()

    fun showAuthenticationError()
}

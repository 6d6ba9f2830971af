/*
 * Lists the calls the apartment-address presenter makes on its screen: progress, the cart's order
 * and the vehicle, the address list or add form, the confirm button state, moving on, and a login
 * prompt when authentication is needed.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.Address
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/**
 * The apartment address screen as its presenter calls it.
 */
interface ApartmentAddressView {
    fun showProgress(show: Boolean)

    fun populateServices(customerOrder: CustomerOrder)

    fun openAddAddress()

    fun setVehicleDetail(orderVehicleDetail: OrderVehicleDetail)

    fun setConfirmEnabled(enabled: Boolean)

    fun navigateNext()

    fun showAddresses(addresses: List<Address>)

    fun onAuthenticationRequired()
}

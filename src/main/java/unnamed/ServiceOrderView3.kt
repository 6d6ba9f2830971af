/*
 * Declares the screen callbacks a presenter drives for a service order flow: empty state, order
 * item lists, error and info messages, cart, summary, service details and checkout.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService

interface ServiceOrderView3 : BaseView<ServiceCartView2> {
    fun showEmptyState()
    fun showOrderItems(resultFor: Int, listOfItems: List<NewOrderServiceItem>)
    fun showErrorMessage(title: String, message: String)
    fun showCart(vehicleId: String, vehicleName: String, vehicleApartmentId: Int, carSize: String, cartId: Int, fuelType: String, listOfFinalServiceItems: List<ClubbedServiceItem>, cartValue: Double, serviceId: String, service: NewService)
    /**
     * Takes the same arguments as showCart, in the same order, with a leading resultFor added.
     */
    fun showSummary(resultFor: Int, vehicleId: String, vehicleName: String, vehicleApartmentId: Int, carSize: String, cartId: Int, fuelType: String, listOfFinalServiceItems: List<ClubbedServiceItem>, cartValue: Double, serviceId: String, service: NewService)
    fun showInfoMessage(title: String, message: String)
    fun showServiceDetails(serviceTitle: String, serviceDescription: String, serviceId: Int)
    /**
     * Unlike showCart, this takes no cartId and adds an Int total beside the Double cartValue,
     * plus rowKey and a fromPallete flag.
     */
    fun showCheckout(vehicleId: String, vehicleName: String, apartmentId: Int, carSize: String, listOfFinalServiceItems: List<ClubbedServiceItem>, total: Int, cartValue: Double, serviceId: String, fuelType: String, rowKey: String, fromPallete: Boolean, service: NewService)
}

package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/** The nickname step's presenter: adds a new vehicle with its nickname, or saves the nickname of one the customer has. */
interface AddVehicleContract2 {
    /**
     * Pair each attach with a detach when the screen goes away.
     */
    fun attach(view: VehicleDetailView2)
    fun detach()
    fun saveVehicle(orderVehicleDetail: OrderVehicleDetail)
    fun editVehicle(orderVehicleDetail: OrderVehicleDetail)
}

package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/** The product claim's presenter (AddVehiclePresenter): the vehicle to claim for, its save, the form and the claim. */
interface AddVehicleContract {
    fun attachView(view: AddVehicleView)
    fun detachView()
    fun loadDefaultVehicle()
    /**
     * All six form values arrive as strings; failures reach the view through showFieldError.
     */
    fun validateInput(name: String, email: String, address: String, vehicleDetails: String, regNumber: String, mobile: String)
    fun saveDefaultVehicle(orderVehicleDetail: OrderVehicleDetail)
    fun updateVehicle(orderVehicleDetail: OrderVehicleDetail)
    /**
     * The three ids choose what is claimed, and the strings carry the customer's details.
     */
    fun claimProduct(apartmentId: Int, serviceId: Int, productId: Int, address: String, customerName: String, customerEmail: String)
}

/*
 * Lists the calls the product-claim presenter makes on its screen: loading, messages and toasts,
 * an error tied to one form field by index, the loaded vehicles, and the steps after saving, a
 * filled form, a repeat claim and going home.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/** The product claim screen (ClaimProductActivity) as AddVehiclePresenter drives it. */
interface AddVehicleView {
    fun showLoading(show: Boolean)
    fun showSnackbar(msg: String)
    fun showMessage(msg: String)
    fun showErrorToast()
    fun showFieldError(msg: String, fieldIndex: Int)
    fun onOrderVehicleLoaded(vehicleDetail: OrderVehicleDetail)
    fun onVehicleDetailLoaded(vehicleDetail: OrderVehicleDetail)
    fun saveVehicleDetails()
    fun onClaimFormFilled()
    fun onAlreadyClaimed()
    fun onNavigateHome()
}

package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/** The nickname step (VehicleNicknameFragment) as its presenter (AddVehiclePresenter2) drives it. */
interface VehicleDetailView2 {
    /**
     * The view only applies the state the presenter decides.
     */
    fun setButtonEnabled(enabled: Boolean)
    fun showVehicle(orderVehicleDetail: OrderVehicleDetail)
    fun showSnackbar(message: String)
    fun showNoInternet()
    fun onRetry()
}

/*
 * Lists the calls the add-apartment presenter makes on its screen: progress, messages, error and
 * connectivity states, the order vehicle, and the move on to success.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/**
 * The add-apartment screen as its presenter calls it.
 */
interface AddApartmentView {
    fun showLoading(showLoading: Boolean)

    fun showSnackbar(message: String)

    fun onRetry()

    fun showNoInternet()

    fun showError(message: String)

    fun onAuthenticationError()

    fun setOrderVehicleDetail(orderVehicleDetail: OrderVehicleDetail)

    fun navigateToSuccess()
}

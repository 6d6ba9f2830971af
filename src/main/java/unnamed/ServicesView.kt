/*
 * Lists the screen calls a presenter can make to show a service, its vehicle, its reviews and
 * their count. It can also toggle progress, the empty state and the button, and report messages,
 * no internet or a login prompt.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

interface ServicesView : BaseView2 {
    fun showProgress()
    fun hideProgress()
    fun setButtonEnabled(enabled: Boolean)
    fun showReviews(reviews: List<ServiceReview>)
    fun showMessage(message: String)
    fun setEmptyVisible(visible: Boolean)
    fun showCount(count: Int)
    fun showVehicle(vehicle: OrderVehicleDetail)
    fun showService(service: NewService)
    fun showSnackbar(message: String)
    fun onRetry()
    fun showNoInternet()
    fun showLoginPrompt()
}

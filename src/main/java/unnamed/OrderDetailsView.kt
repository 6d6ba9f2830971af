package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder

/**
 * Screen contract for order details; the order, its timeline and the loading state.
 */
interface OrderDetailsView : BaseView2 {
    fun showOrderDetails(order: ActivityOrder)
    fun showTimeline(timelines: List<OrderTimeLine>)
    fun showLoading(flag: Boolean)
    fun showMessage(message: String)
    fun onRetry()
    fun handleAuthenticationError()
}

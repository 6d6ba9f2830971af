package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder

/**
 * Screen contract for order details; order may be null and timeline entries may be null.
 */
interface OrderDetailsView : BaseView2 {
    fun showOrderDetails(order: ActivityOrder?)
    fun showTimeline(timelines: List<OrderTimeLine?>)
    fun showLoading(flag: Boolean)
}

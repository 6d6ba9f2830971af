/*
 * Injects dependencies into the order timeline activity.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.order_detail.timeline.OrderTimelineActivity

interface OrderTimelineComponent {
    fun inject(orderTimelineActivity: OrderTimelineActivity)
}

/*
 * Callbacks the membership presenter drives on its screen: toggling loading, listing the vehicle
 * and the plans, and the signals to buy, to continue after login and to close.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.membership.AvailableMembership
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/** What the membership page (MembershipActivity) shows for MembershipPresenter2. */
interface MembershipView {
    fun showLoading(show: Boolean)
    fun showVehicleDetail(orderVehicleDetail: OrderVehicleDetail)
    fun showMemberships(availableMembership: List<AvailableMembership>)
    fun purchaseMembership()
    fun onLoginSucceeded()
    fun onCloseRequested()
}

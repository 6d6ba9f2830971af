package unnamed

import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/**
 * The service FAQ page as its presenter (ServiceCartPresenter2, through ServiceOrderView2) sees it:
 * the cart count, membership eligibility, whether the service is in the cart, the default
 * vehicle, the items of a customised service, and the progress and session state.
 */
interface ServiceView {
    /**
     * The count and both flags arrive in one call. hideFasTagCount hides the count on its own.
     */
    fun setFasTagState(count: Int, isFasTagActive: Boolean, isFasTagPending: Boolean)
    fun onMembershipChanged(isSelected: Boolean)
    /** The session was refused while the cart changed. */
    fun onDataLoaded()
    fun hideFasTagCount()
    fun setCartVisible(isVisible: Boolean)
    /**
     * A single vehicle is passed at a time; each call replaces the one shown.
     */
    fun updateVehicle(orderVehicleDetail: OrderVehicleDetail)
    fun showServiceItems(serviceItems: List<NewOrderServiceItem>)
    fun setRefreshing(refreshing: Boolean)
}

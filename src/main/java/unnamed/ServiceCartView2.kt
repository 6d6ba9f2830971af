package unnamed

import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/** The service reviews page as ServiceCartPresenter3 calls it. */
interface ServiceCartView2 : BaseView2 {
    /** The session was refused. */
    fun onLoginRequired()
    fun setLoadingState(isLoading: Boolean)
    /** Whether the service is in the cart. */
    fun setContentLoading(hasShown: Boolean)
    fun onVehicleDetailChanged(orderVehicleDetail: OrderVehicleDetail)
    fun showEngineOilSelection(serviceItems: List<NewOrderServiceItem>)
    fun updateCartCount(cartCount: Int, hasFasTagCharge: Boolean, hasPendingPayment: Boolean)
    /** Whether the customer may take the membership price. */
    fun onReviewsLoaded(isActive: Boolean)
    fun hideCartBadge()
}

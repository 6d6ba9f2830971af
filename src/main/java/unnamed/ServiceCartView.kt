package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/**
 * The service description page's view, as ServiceCartPresenter calls it.
 */
interface ServiceCartView : BaseView2 {
    fun showVehicleDetails(orderVehicleDetail: OrderVehicleDetail)
    fun setMembershipEligible(eligible: Boolean)
    /** Whether this page's service is in the cart. */
    fun setServiceAdded(added: Boolean)
    /** The second flag: a garage service or a membership-only cart; the third: a FASTag service. */
    fun showCartSummary(itemsInCart: Int, hasExtraOffer: Boolean, hasDiscount: Boolean)
    /**
     * Carries no count, unlike showCartSummary, which takes the item count and two flags.
     */
    fun showEmptyCart()
    fun setLoading(loading: Boolean)
    fun onAuthenticationError()
}

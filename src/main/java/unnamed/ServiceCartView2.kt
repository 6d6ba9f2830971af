package unnamed

import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

interface ServiceCartView2 : BaseView2 {
    fun showProgress()
    fun setLoading(loading: Boolean)
    fun setEnabled(enabled: Boolean)
    fun showVehicleDetails(vehicleDetail: OrderVehicleDetail?)
    /**
     * The list itself and each of its items may be null.
     */
    fun showServiceItems(entityClass: List<NewOrderServiceItem?>?)
    fun setCouponState(version: Int, isEnabled: Boolean, isVisible: Boolean)
    fun setVisible(enabled: Boolean)
}

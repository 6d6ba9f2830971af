package unnamed

import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

/**
 * Screen contract that joins BaseView2 and ApartmentCallBack and adds calls to show apartments, an
 * order's vehicle detail, an error message or an authentication failure.
 */
interface ApartmentOrderView : BaseView2, ApartmentCallBack {
    fun showApartments(apartments:List<ApartmentResponseData>)
    fun showVehicleDetail(vehicleDetail:OrderVehicleDetail)
    fun showError(message: String)
    fun showAuthenticationError()
}

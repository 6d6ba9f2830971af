/*
 * Screen contract a presenter drives while a customer orders services. It covers progress, item
 * lists for a position, coded messages, vehicle and price details, and three summary renderings.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService

interface ServiceOrderView2 : BaseView<ServiceView> {
    fun showProgress()
    fun showServiceItems(position: Int, data: List<NewOrderServiceItem>)
    fun showMessage(code: String, message: String)
    fun showOrderSummary(
        carCompanyCode: String,
        carCode: String,
        modelYear: Int,
        licensePlate: String,
        garageId: Int, serviceCenterName: String,
        serviceItems: List<ClubbedServiceItem>, totalPrice: Double,
        currencyCode: String, newService: NewService
    )

    /**
     * Takes the same fields as showOrderSummary, plus the orderId.
     */
    fun showOrderDetails(
        orderId: Int,
        carCompanyCode: String,
        carCode: String,
        modelYear: Int,
        licensePlate: String,
        garageId: Int,
        serviceCenterName: String,
        serviceItems: List<ClubbedServiceItem>, totalPrice: Double,
        currencyCode: String, newService: NewService
    )

    fun showVehicleInfo(licensePlate: String, carModel: String)
    /**
     * totalPrice is an Int here, while the summary methods take a Double.
     */
    fun showPrice(currencyCode: String, currencySymbol: String, totalPrice: Int)

    /**
     * Unlike the other summaries, garageId is a String here, and itemCount and isFastTag are
     * added.
     */
    fun showCartSummary(
        carCompanyCode: String,
        carCode: String,
        modelYear: Int,
        licensePlate: String,
        serviceItems: List<ClubbedServiceItem>,
        itemCount: Int,
        totalPrice: Double,
        currencyCode: String, garageId: String, serviceCenterName: String, isFastTag: Boolean,
        newService: NewService
    )
}

/*
 * Declares what a screen built on BaseView<ServiceCartView> must render: a service's details, a
 * service summary, a booking summary, errors, plain messages, a date and a loading state.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService

interface ServiceDetailsView: BaseView<ServiceCartView>{

    fun showServiceDetails(id: Int, packageType: String, serviceId: String, vehicleSubModelId: Int,
                           rootService: String, milestone: Int, description: String,
                           services: List<ClubbedServiceItem>, minPrice: Double, serviceImage: String, service: NewService)

    /**
     * Unlike showServiceDetails, the summary takes a quantity, an end price and a start date
     * instead of ids and a minimum price.
     */
    fun showServiceSummary(serviceId: String, title: String, milestone: Int, serviceImage: String, quantity: Int,
                           description: String, services: List<ClubbedServiceItem>, endPrice: Double,
                           startDate: String, service: NewService)

    /**
     * Takes the same kind of data as the summary, plus a duration and a paid flag.
     */
    fun showBookingSummary(title: String, rootService: String, milestone: Int, serviceImage: String,
                           services: List<ClubbedServiceItem>, quantity: Int, endPrice: Double,
                           startDate: String, duration: String, description: String, paid: Boolean, service: NewService)

    fun showError(title: String, message: String)
    fun showMessage(title: String, message: String)
    fun showDate(rootService: String, startDate: String, entryFrom: Int)

    fun showLoading()
}

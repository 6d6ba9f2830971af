/*
 * Declares the screen calls for booking a service: choosing a vehicle, adding a service,
 * submitting a review, placing an order, showing loading and reviews, and checking whether a
 * service was added, on top of BaseView typed by ServicesView.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.ServiceReview

interface ServiceBookingView : BaseView<ServicesView> {
    fun onVehicleSelected(rowKey: String, type: String)
    fun onServiceAdded(newService: NewService, rowKey: String, type: String, vehicleId: Int, notes: String)
    /**
     * orderName is the only nullable parameter here.
     */
    fun onReviewSubmitted(orderName: String?, orderLevel: String, serviceName: String,
                          rowKey: String, type: String, companyId: String,
                          reviewText: String, timeStamp: String, rating: Int)

    fun onOrderPlaced(rowKey: String, type: String, serviceId: Int, state: String, services: List<ClubbedServiceItem>,
                      reportId: Int, amount: Double, pickupDate: String, pickupTime: String,
                      pickupAddress: String, isConfirmed: Boolean, newService:NewService)

    fun showLoading()

    fun showReviews(reviews: List<ServiceReview>)

    fun checkServiceAdded(rowKey: String, fuelType: String, serviceId: Int)
}

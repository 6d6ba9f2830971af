/*
 * Declares the apartment service list presenter's operations: attach and detach its
 * ServiceListView, load the vehicle and the apartment's services, select, add or remove a service,
 * create a lead, and fetch the cart id.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService

/**
 * The apartment service list's presenter (ServiceListPresenter), as the screen
 * (apartment.service_list.ServiceListActivity) drives it.
 */
interface ServiceListContract2 {
    fun attachView(view: ServiceListView)
    fun detachView()
    fun loadOrderVehicleDetail()
    /**
     * Takes vehicleId first, while addService and removeService take rowKey and fuel first and
     * vehicleId third.
     */
    fun loadApartmentServices(vehicleId: Int, rowKey: String, fuelType: String)
    fun selectService(serviceName: String)
    /**
     * The newOrderServiceItems list may hold null entries.
     */
    fun addService(rowKey: String, fuel: String, vehicleId: Int, sortKey: String, newOrderServiceItems: List<ClubbedServiceItem?>, serviceQuantity: Int, totalServiceCost: Double, serviceCouponCode: String, couponTitle: String, couponDesc: String, position: Int, scheduleService: Boolean, service: NewService)
    fun removeService(rowKey: String, fuelType: String, vehicleId: Int, sortKey: String, position: Int)
    fun createLead(mobileNumber: String, serviceType: String, serviceKey: String, make: String, model: String, fuelType: String, rowKey: String, registrationNumber: String, vehicleId: Int)
    fun fetchCartId(rowKey: String, fuelType: String)
}

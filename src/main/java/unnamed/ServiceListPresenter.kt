/*
 * Drives a service list screen: it loads the default vehicle and a vehicle's apartment services,
 * marks which services are already in the cart, adds or removes services, and creates leads.
 * Loading services runs loadApartmentServices, then refreshApartmentServices, then fetchCartId,
 * then fetchCart or an empty CartEntity, and then fetchCustomerOrder. Every add or remove
 * re-enters that chain at fetchCartId, so the cart card is resynced. Each Rx chain subscribes on
 * networkScheduler and delivers on mainScheduler. The callbacks share serviceList, cartId and
 * serviceCompleted, and all view calls go through the nullable view, so attachView must come
 * before any load for the screen to see results.
 */
package unnamed

import android.annotation.SuppressLint
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.CreateLead
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import org.apache.commons.lang3.StringUtils
import java.io.IOException

/**
 * The OrderManager, held as getCustomerCartByVehicleUseCase, serves the cart steps:
 * getServicesInCart, getCartId, getCart and placeOrder.
 */
class ServiceListPresenter(private val networkScheduler: Scheduler, private val mainScheduler: Scheduler, private val authManager: AuthManager, private val apartmentUseCase: ApartmentUseCase, private val defaultVehicleUseCase: DefaultVehicleUseCase, private val getCustomerCartByVehicleUseCase: OrderManager, private val createLeadUseCase: CreateLeadUseCase) : ServiceListContract2 {

    /**
     * Set by attachView and cleared by detachView; every callback uses ?. so results that arrive
     * after detach are silently dropped.
     */
    private var view: ServiceListView? = null

    /**
     * Holds the last list returned by loadApartmentServices and is searched by selectService; it
     * stays empty until the first successful load.
     */
    private var serviceList: List<NewService> = ArrayList()

    /**
     * Holds the id from the last fetchCartId; it is 0 when no stored cart exists or the lookup
     * failed, and it is passed unchanged into addServiceToCart.
     */
    private var cartId: Long = 0

    /**
     * Becomes true once a fetched order contains the "Complete Car Service" item; nothing in this
     * class sets it back to false, and addService forwards it to the cart.
     */
    private var serviceCompleted: Boolean = false

    /**
     * Shows the loading state while the default vehicle is fetched; on success the detail goes to
     * the view, and on error the loading state is hidden and only the message is printed.
     */
    override fun loadOrderVehicleDetail() {
        view?.showLoading(true)
        defaultVehicleUseCase.getDefaultVehicle()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                    override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                        view?.onVehicleDetailLoaded(orderVehicleDetail)
                    }

                    override fun onError(error: Throwable) {
                        view?.showLoading(false)
                        println(error.message)
                    }
                })
    }

    /**
     * The list is stored before the cart merge, so selectService can work even if
     * refreshApartmentServices later fails; the loading state is hidden by that refresh's
     * callbacks.
     */
    override fun loadApartmentServices(vehicleId: Int, rowKey: String, fuelType: String) {
        apartmentUseCase.getServicesData(vehicleId, rowKey, fuelType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<ApartmentServicesData>() {
                    override fun onSuccess(data: ApartmentServicesData) {
                        serviceList = data.serviceList
                        refreshApartmentServices(data, rowKey, fuelType)
                    }

                    override fun onError(error: Throwable) {
                        view?.showLoading(false)
                        println(error.message)
                    }
                })
    }

    override fun attachView(view: ServiceListView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Linear search for the first service whose meta name occurs, ignoring case, inside
     * serviceName. For example, "Complete Car Service" matches an item named "car service" if it
     * comes first in the list. With no match the view is not called.
     */
    override fun selectService(serviceName: String) {
        var selectedService = NewService()
        var isExists = false
        if (!ListUtils.isEmpty(serviceList)) {
            for (item in serviceList) {
                val subService = item.serviceMeta.name
                if (serviceName.contains(subService, true)) {
                    selectedService = item
                    isExists = true
                    break
                }
            }
        }
        if (isExists) {
            view?.onServiceSelected(selectedService)
        }

    }

    /**
     * Sends the current cartId and serviceCompleted along with the item; both outcomes call
     * fetchCartId so the cart card reflects the stored state. The local DisposableHolder is
     * disposed from inside its own callback once the call ends.
     */
    @SuppressLint("CheckResult")
    override fun addService(rowKey: String, fuel: String, vehicleId: Int, sortKey: String, newOrderServiceItems: List<ClubbedServiceItem?>, serviceQuantity: Int, totalServiceCost: Double, serviceCouponCode: String, couponTitle: String, couponDesc: String, position: Int, scheduleService: Boolean, service: NewService) {
        val disposableHolder = DisposableHolder()
        disposableHolder.add(apartmentUseCase.addServiceToCart(rowKey, fuel, vehicleId, sortKey, newOrderServiceItems, serviceQuantity, totalServiceCost, serviceCouponCode, couponTitle, couponDesc, serviceCompleted, cartId, scheduleService, service)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            // True marks the row at this position as added to the lead.
                            view?.updateServiceToLead(position, vehicleId, true)
                            fetchCartId(rowKey, fuel)
                            disposableHolder.dispose()
                        },
                        {
                            logWarning(ServiceListPresenter::class.java.name, if (StringUtils.isNotBlank(it.message)) it.message!! else "Unable To Add Service in Cart Service Entity")
                            // On failure the cart card is hidden first; fetchCartId may show it
                            // again if a non-empty order is still found.
                            view?.hideCardView()
                            fetchCartId(rowKey, fuel)
                            disposableHolder.dispose()
                        }
                ))

    }

    /**
     * Mirrors addService, but the row is marked as not added on both success and failure, and the
     * cart is resynced either way.
     */
    @SuppressLint("CheckResult")
    override fun removeService(rowKey: String, fuelType: String, vehicleId: Int, sortKey: String, position: Int) {
        val disposableHolder = DisposableHolder()
        disposableHolder.add(apartmentUseCase.removeServiceFromCart(rowKey, fuelType, vehicleId)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            view?.updateServiceToLead(position, vehicleId, false)
                            fetchCartId(rowKey, fuelType)
                            disposableHolder.dispose()
                        },
                        {
                            view?.hideCardView()
                            view?.updateServiceToLead(position, vehicleId, false)
                            fetchCartId(rowKey, fuelType)
                            logWarning(ServiceListPresenter::class.java.name, if (StringUtils.isNotBlank(it.message)) it.message!! else "Unable To Remove Service from Cart Service Entity")
                            disposableHolder.dispose()
                        }
                ))
    }

    override fun createLead(mobileNumber: String, serviceType: String, serviceKey: String, make: String, model: String, fuelType: String, rowKey: String, registrationNumber: String, vehicleId: Int) {
        view?.showLoading(true)
        // Fills a new CreateLead inside run and returns it; guest users are sent with customerId 0
        // instead of their stored id.
        val createLeadItem = CreateLead().run {
            this.serviceKeys = serviceKey
            this.serviceType = serviceType
            this.make = make
            this.model = model
            this.fuelType = fuelType
            this.rowKey = rowKey
            this.appKey = authManager.appKey
            this.customerId = if (authManager.isGuestUser) 0 else authManager.customerId
            this.city = authManager.city
            this.latitude = authManager.latitude
            this.longitude = authManager.longitude
            this.registrationNumber = registrationNumber
            this.serviceType = serviceType
            this.serviceKeys = serviceKey
            this.vehicleId = vehicleId
            this.scheduleserviceId = 0
            this.customItemIds = ""
            this.customerMobile = mobileNumber
            this
        }

        createLeadUseCase.createLead(createLeadItem)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<Int>() {
                    // The lead result arrives through onNext rather than onSuccess, so loading is
                    // hidden and the lead status shown on the first emitted value.
                    override fun onNext(t: Int) {
                        view?.showLoading(false)
                        view?.showLeadStatus()
                    }

                    // Maps failures to screens: IOException shows the no-internet error, and
                    // CreatedException and ActiveOrderException are shown as a lead status.
                    // AuthenticationException turns on skip-login and asks for login. Any other
                    // error only hides the loading state.
                    override fun onError(error: Throwable) {
                        view?.showLoading(false)
                        if (error is IOException) {
                            view?.showNoInternetError()
                        } else if (error is CreatedException) {
                            view?.showLeadStatus()

                        } else if (error is AuthenticationException) {
                            authManager.setSkipLogin(true)
                            view?.showLoginRequired()
                        } else if (error is ActiveOrderException) {
                            view?.showLeadStatus()
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Merges cart membership into the fetched services. On error the unmerged list is still shown,
     * and both paths continue to fetchCartId so the cart card is refreshed.
     */
    private fun refreshApartmentServices(apartmentServicesData: ApartmentServicesData, rowKey: String, fuelType: String) {
        getCustomerCartByVehicleUseCase.getServicesInCart(rowKey, fuelType, apartmentServicesData.serviceList)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        object : ResultObserver<List<NewService>>() {
                            override fun onSuccess(newServices: List<NewService>) {
                                view?.showLoading(false)
                                // The merged list replaces the data's list before display; the
                                // presenter's serviceList keeps the unmerged copy.
                                apartmentServicesData.serviceList = newServices
                                view?.showApartmentServices(apartmentServicesData)
                                fetchCartId(rowKey, fuelType)
                            }

                            override fun onError(throwable: Throwable) {
                                view?.showLoading(false)
                                view?.showApartmentServices(apartmentServicesData)
                                fetchCartId(rowKey, fuelType)
                            }
                        }
                )
    }

    /**
     * Starts the cart resync that addService, removeService and refreshApartmentServices all rely
     * on.
     */
    override fun fetchCartId(rowKey: String, fuelType: String) {
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuelType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<Long>() {
                    override fun onSuccess(t: Long) {
                        cartId = t
                        // A stored cart is loaded only for a positive id; otherwise an empty cart is used
                        if (cartId > 0) {
                            fetchCart(rowKey, fuelType)
                        } else {
                            fetchCustomerOrder(rowKey, fuelType, CartEntity())
                        }
                    }

                    override fun onError(error: Throwable) {
                        // Resets to 0 so a later addService does not reuse a stale id after a
                        // failed lookup.
                        cartId = 0L
                        fetchCustomerOrder(rowKey, fuelType, CartEntity())
                    }
                })
    }

    /**
     * A failed cart read falls back to an empty CartEntity, so fetchCustomerOrder is reached
     * whichever way this call ends.
     */
    private fun fetchCart(rowKey: String?, fuelType: String?) {
        getCustomerCartByVehicleUseCase.getCart(rowKey, fuelType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CartEntity>() {
                    override fun onSuccess(cartEntity: CartEntity) {
                        fetchCustomerOrder(rowKey, fuelType, cartEntity)
                    }

                    override fun onError(error: Throwable) {
                        fetchCustomerOrder(rowKey, fuelType, CartEntity())
                    }
                })

    }

    /**
     * Builds the customer order from the given cart. On success the cart card is shown, and the
     * services are scanned for "Complete Car Service" to set serviceCompleted.
     */
    private fun fetchCustomerOrder(rowKey: String?, fuelType: String?, cartEntity: CartEntity) {
        getCustomerCartByVehicleUseCase.placeOrder(rowKey, fuelType, cartEntity)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CustomerOrder>() {
                    override fun onSuccess(customerOrder: CustomerOrder) {
                        view?.showCardView()
                        if (!ListUtils.isEmpty(customerOrder.servicesEntityList)) {
                            for (serviceEntity in customerOrder.servicesEntityList) {
                                // The comparison ignores case, and the return leaves onSuccess at
                                // the first match.
                                if ("Complete Car Service".equals(serviceEntity.serviceName, true)) {
                                    serviceCompleted = true
                                    return
                                }
                            }
                        }
                    }

                    override fun onError(error: Throwable) {
                        // Only an empty cart hides the card; any other error leaves the card as it
                        // was.
                        if (error is EmptyCartException) {
                            view?.hideCardView()
                        }

                    }
                })
    }
}

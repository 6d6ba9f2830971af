/*
 * Presents a vehicle's service cart: it adds or re-adds services, checks what is already in the
 * cart and shows a cart summary to an attached ServiceCartView. Each request runs on
 * networkScheduler and delivers its result on mainScheduler. After a successful add, control runs
 * showError → getCartId → fetchCartEntity or loadCustomerOrder → placeOrder → showOrderSummary,
 * which ends in view.showCartSummary. Two fields carry state between calls: orderId, set by
 * showError, and completeCarServiceDone, set by showOrderSummary; both are later read by
 * showBookingSummary. attachView must come first, since every result goes through the nullable
 * view.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException

import org.apache.commons.lang3.StringUtils

/**
 * Implements ServiceDetailsView, so the attached view calls these overrides by those interface
 * names even where a method does not do what its name says.
 */
class ServiceCartPresenter(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val authManager: AuthManager,
    getServiceDetailsByIdAndSortKeyUseCase: GetServiceDetailsUseCase,
    private val defaultVehicleUseCase: DefaultVehicleUseCase,
    private val getCustomerCartByVehicleUseCase: OrderManager,
    private val getServiceAddedInCartUseCase: GetServiceAddedInCartUseCase,
    private val addServiceToCartByIdAndSortKey: AddServiceToCartUseCase,
    private val removeServiceFromCartUseCase: RemoveServiceFromCartUseCase,
    createLeadUseCase: CreateLeadUseCase,
    private val apartmentUseCase: ApartmentUseCase
    ) : ServiceDetailsView {
    /**
     * Results always reach the view through ?., so any result that arrives after detachView is
     * dropped rather than failing.
     */
    private var view: ServiceCartView? = null
    /**
     * Stays 0 until showError has succeeded at least once, so an earlier showBookingSummary call
     * passes 0 to apartmentUseCase.
     */
    private var orderId: Long = 0
    /**
     * Only ever set to true, in showOrderSummary, so it reflects any order this presenter has
     * summarised so far, not only the latest one.
     */
    private var completeCarServiceDone = false

    override fun showLoading() {
        // Fetches the default vehicle for the vehicle details; a failure is only printed, and the
        // view gets nothing.
        defaultVehicleUseCase.defaultVehicle
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
                override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    view?.showVehicleDetails(orderVehicleDetail)
                }

                override fun onError(e: Throwable) {
                    println(e.message)
                }
            })
    }

    fun fetchCartEntity(rowKey: String, fuelType: String) {
        // Loads the stored cart for this vehicle and fuel type, then always hands it on to
        // loadCustomerOrder.
        getCustomerCartByVehicleUseCase.getCart(rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CartEntity>() {
                override fun onSuccess(cartEntity: CartEntity) {
                    loadCustomerOrder(rowKey, fuelType, cartEntity)
                }

                override fun onError(e: Throwable) {
                    // If the cart lookup fails, an empty CartEntity is passed on, so placeOrder
                    // still runs and can report an empty cart.
                    loadCustomerOrder(rowKey, fuelType, CartEntity())
                }
            })
    }

    override fun showMessage(rowKey: String, fuelType: String) {
        // A lookup error is shown to the view as not eligible instead of leaving the eligibility
        // unset.
        getCustomerCartByVehicleUseCase.isMembershipEligible(rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
                override fun onSuccess(isEligible: Boolean) {
                    view?.setMembershipEligible(isEligible)
                }

                override fun onError(e: Throwable) {
                    view?.setMembershipEligible(false)
                }
            })
    }

    override fun showServiceSummary(
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        groupId: Int,
        subscriptionCouponCode: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        discount: Double,
        categoryName: String,
        service: NewService
    ) {
        val mDisposable = DisposableHolder()
        // Adds the service through addServiceToCartByIdAndSortKey; on success the cart is
        // reloaded, and the holder is disposed in both callbacks so each call's subscription ends
        // after one outcome.
        val apiCall = addServiceToCartByIdAndSortKey.addServiceToCart(
            rowKey,
            fuelType,
            serviceId,
            sortKey,
            subscriptionCouponCode,
            newOrderServiceItems as List<ClubbedServiceItem?>,
            false,
            discount,
            categoryName,
            0,
            service.serviceItemList,
            service.membershipDiscount
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
        mDisposable.add(
            apiCall.subscribe({
                view?.setServiceAdded(true)
                // Refreshes orderId and the cart summary so the counts include the service just
                // added.
                showError(rowKey, fuelType)
                mDisposable.dispose()
            }) { error: Throwable ->
                println("ServiceFaqPresenter: " + error.message)
                mDisposable.dispose()
            }
        )
    }

    fun showOrderSummary(order: CustomerOrder) {
        // Builds the three values for showCartSummary from the order. Example: two services, one
        // of type garage_service, plus a membership gives itemsInCart 3 and a true second
        // argument.
        var itemsInCart = 0
        var isMembershipEligible = false
        var isGarageService = false
        var isFasTagService = false
        if (!ListUtils2.isEmpty(order.servicesEntityList)) {
            itemsInCart = order.servicesEntityList!!.size
            for (garageService in order.servicesEntityList!!) {
                // Any one service of this type, in any letter case, is enough to mark the order as
                // a garage service.
                if ("garage_service".equals(garageService.serviceType, ignoreCase = true)) {
                    isGarageService = true
                    break
                }
            }
            for (completeCarServiceCheck in order.servicesEntityList!!) {
                // Sets the shared flag that showBookingSummary later passes as
                // completeCarServiceDone.
                if ("Complete Car Service".equals(completeCarServiceCheck.name, ignoreCase = true)) {
                    completeCarServiceDone = true
                    break
                }
            }
        }
        // A cart holding only a membership still counts as a garage-style order
        if (ListUtils2.isEmpty(order.servicesEntityList) && order.membership != null) {
            isMembershipEligible = true
        }
        // A membership counts as one more cart item whether or not there are services. Example: no
        // services and a membership gives 1 item, with eligibility true.
        if (order.membership != null) {
            itemsInCart++
        }
        if (order.fasTagService != null) {
            isFasTagService = true
        }
        // The second argument is true for a garage service or for a cart that holds only a
        // membership.
        view?.showCartSummary(itemsInCart, isMembershipEligible || isGarageService, isFasTagService)
    }

    override fun attachView(v: ServiceCartView) {
        view = v
    }

    fun loadCustomerOrder(rowKey: String, fuelType: String, cartEntity: CartEntity?) {
        // Asks placeOrder to build the customer order from the cart entity, which may be empty or
        // null, and shows its summary.
        getCustomerCartByVehicleUseCase.placeOrder(rowKey, fuelType, cartEntity)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CustomerOrder>() {
                override fun onSuccess(customerOrder: CustomerOrder) {
                    showOrderSummary(customerOrder)
                }

                override fun onError(e: Throwable) {
                    // Only EmptyCartException clears the stored cart count and total to zero; any
                    // other error is printed and leaves them as they were.
                    if (e is EmptyCartException) {
                        view?.showEmptyCart()
                        authManager.setCartItemCount(0)
                        authManager.setCartTotal(0.0)
                    } else {
                        println(e.message)
                    }
                }
            })
    }

    override fun showServiceDetails(
        leadId: Int,
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        groupId: Int,
        subscriptionCouponCode: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        discount: Double,
        categoryName: String,
        service: NewService
    ) {
        // The loading state is cleared on both the success and the error path below.
        view?.setLoading(true)
        // Remove the service from the lead first, then add it to the cart again
        val map: MutableMap<String, Any> = HashMap()
        map["LEAD_ID"] = leadId
        map["SERVICE_KEY"] = sortKey
        map["SERVICE_ADD_REMOVE"] = true
        // Removes the service from the lead using the LEAD_ID, SERVICE_KEY and SERVICE_ADD_REMOVE
        // entries. The add in showServiceSummary runs only after the removal succeeds, so a failed
        // removal adds nothing.
        removeServiceFromCartUseCase.handleRequest(map)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onError(e: Throwable) {
                    view?.setLoading(false)
                    // Only an authentication failure is reported to the view; other errors just
                    // end the loading state.
                    if (e is AuthenticationException) view?.onAuthenticationError()
                }

                override fun onSuccess(s: String) {
                    view?.setLoading(false)
                    showServiceSummary(
                        rowKey,
                        fuelType,
                        serviceId,
                        sortKey,
                        groupId,
                        subscriptionCouponCode,
                        newOrderServiceItems,
                        discount,
                        categoryName,
                        service
                    )
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    override fun showError(rowKey: String, fuel: String) {
        // Looks up the cart id for the vehicle and stores it in orderId before reloading the cart.
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuel)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Long>() {
                override fun onSuccess(id: Long) {
                    orderId = id
                    // A positive id means a stored cart exists and is fetched first; zero or a
                    // negative id goes straight to placeOrder with an empty CartEntity.
                    if (id > 0) {
                        fetchCartEntity(rowKey, fuel)
                    } else {
                        loadCustomerOrder(rowKey, fuel, CartEntity())
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure orderId is reset so that a stale id is not passed to a later
                    // booking.
                    orderId = 0
                    loadCustomerOrder(rowKey, fuel, CartEntity())
                }
            })
    }

    override fun showDate(rowKey: String, fuelType: String, serviceId: Int) {
        // Reports whether this serviceId is already in the cart; a lookup error is shown as not
        // added.
        getServiceAddedInCartUseCase.isServiceAddedInCart(rowKey, fuelType, serviceId)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
                override fun onSuccess(inCart: Boolean) {
                    view?.setServiceAdded(inCart)
                }

                override fun onError(e: Throwable) {
                    view?.setServiceAdded(false)
                }
            })
    }

    override fun showBookingSummary(
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        groupId: Int,
        discount: Double,
        serviceCouponCode: String,
        couponTitle: String,
        couponDesc: String,
        isCoupon: Boolean,
        service: NewService
    ) {
        val mDisposable = DisposableHolder()
        // Unlike showServiceSummary, this path also sends completeCarServiceDone and orderId, so
        // its result depends on earlier calls to showOrderSummary and showError.
        val apiCall = apartmentUseCase.addServiceToCart(
            rowKey, fuelType,
            serviceId,
            sortKey,
            newOrderServiceItems as List<ClubbedServiceItem?>,
            groupId,
            discount,
            serviceCouponCode,
            couponTitle,
            couponDesc,
            completeCarServiceDone,
            orderId,
            isCoupon,
            service
        ).subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
        mDisposable.add(
            apiCall.subscribe({
                view?.setServiceAdded(true)
                showError(rowKey, fuelType)
                mDisposable.dispose()
            }) { error: Throwable ->
                val message = if (StringUtils.isNotBlank(error.message)) error.message else "Unable To Add Service in Cart Service Entity"
                // StringUtils.isNotBlank returns false for a null message, so message falls back
                // to the fixed text and the !! always holds.
                logWarning(
                    "ServiceDescriptionPresenter",
                    message!!
                )
                mDisposable.dispose()
            }
        )
    }

    override fun detachView() {
        // Pending requests are not cancelled here; their results are dropped by the null view.
        view = null
    }
}

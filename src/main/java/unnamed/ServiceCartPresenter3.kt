/*
 * A presenter that runs cart and service use cases and sends their results to a ServiceCartView2
 * set by attachView. Each call subscribes on networkScheduler, observes on mainScheduler, and
 * reaches the view through safe calls, so results that arrive after detachView are dropped. The
 * cart refresh chain is showInfoMessage, then the cart id lookup, then fetchCartEntity when the id
 * is positive, then fetchCustomerOrder, and finally updateOrderSummary, which updates the view's
 * cart count. showCart and showCheckout start that chain again once their add completes, and
 * showSummary removes a service before calling showCart. cartId and hasCompleteCarService are
 * written by the refresh chain and read by showCheckout.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException
import org.apache.commons.lang3.StringUtils

class ServiceCartPresenter3(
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
    private val apartmentUseCase: ApartmentUseCase,
    private val getNewServiceListUseCase: GetNewServiceListUseCase
) : ServiceOrderView3 {
    /**
     * Null while detached; every view call below uses ?. so nothing is delivered then.
     */
    private var view: ServiceCartView2? = null
    /**
     * The cart id from the last showInfoMessage lookup; it is 0 before any lookup and after a
     * failed one. showCheckout passes it to apartmentUseCase.
     */
    private var cartId: Long = 0L
    /**
     * Written by updateOrderSummary and cleared on an empty cart; showCheckout passes it along
     * when adding a service.
     */
    private var hasCompleteCarService: Boolean = false


    override fun showEmptyState() {
        // A failure is only printed, and the view keeps its current vehicle.
        defaultVehicleUseCase.defaultVehicle.subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
                override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    view?.onVehicleDetailChanged(orderVehicleDetail)
                }

                override fun onError(e: Throwable) {
                    println(e.message)
                }
            })
    }

    override fun showErrorMessage(rowKey: String, fuelType: String) {
        // A failure is reported to the view as false, so the view always receives a result.
        getCustomerCartByVehicleUseCase.isMembershipEligible(rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
                override fun onSuccess(membershipEligible: Boolean) {
                    view?.onReviewsLoaded(membershipEligible)
                }

                override fun onError(e: Throwable) {
                    view?.onReviewsLoaded(false)
                }
            })
    }

    override fun showInfoMessage(rowKey: String, fuel: String) {
        // Example: id 12 leads to fetchCartEntity, while 0 or a negative id skips it and builds
        // the order from a new CartEntity.
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuel)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Long>() {
                override fun onSuccess(cartId: Long) {
                    this@ServiceCartPresenter3.cartId = cartId
                    if (cartId > 0) {
                        fetchCartEntity(rowKey, fuel)
                    } else {
                        fetchCustomerOrder(rowKey, fuel, CartEntity())
                    }
                }

                // A failed lookup still refreshes the summary, using an empty cart and a stored id
                // of 0.
                override fun onError(e: Throwable) {
                    cartId = 0L
                    fetchCustomerOrder(rowKey, fuel, CartEntity())
                }
            })
    }


    override fun showServiceDetails(rowKey: String, fuelType: String, sortKey: Int) {
        // Whether the service is in the cart goes to setContentLoading; a failure counts as not in
        // the cart.
        getServiceAddedInCartUseCase.isServiceAddedInCart(rowKey, fuelType, sortKey)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
                override fun onSuccess(serviceAddedInCart: Boolean) {
                    view?.setContentLoading(serviceAddedInCart)
                }

                override fun onError(e: Throwable) {
                    view?.setContentLoading(false)
                }
            })
    }

    override fun showOrderItems(leadId: Int, serviceItems: List<NewOrderServiceItem>) {
        // The loading state is cleared in both callbacks, so the spinner ends either way; on error
        // no list is shown.
        view?.setLoadingState(true)
        getNewServiceListUseCase.getOrderServiceItems(leadId, serviceItems).subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<List<NewOrderServiceItem>>() {
                override fun onSuccess(serviceList: List<NewOrderServiceItem>) {
                    view?.setLoadingState(false)
                    view?.showEngineOilSelection(serviceList)
                }

                override fun onError(e: Throwable) {
                    view?.setLoadingState(false);
                }
            })
    }

    override fun showCart(
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        position: Int,
        subscriptionCouponCode: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        total: Double,
        categoryName: String,
        newService: NewService
    ) {
        // The holder is made before subscribing so that both lambdas can dispose their own
        // subscription once it finishes.
        val disposableHolder = DisposableHolder()
        // The false flag and the 0 are fixed here; every other value comes from the caller or from
        // newService.
        val completable = addServiceToCartByIdAndSortKey.addServiceToCart(
            rowKey,
            fuelType,
            serviceId,
            sortKey,
            subscriptionCouponCode,
            newOrderServiceItems,
            false,
            total,
            categoryName,
            0,
            newService.serviceItemList,
            newService.membershipDiscount
        ).subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
        disposableHolder.set(
            completable.subscribe(
                {
                    view?.setContentLoading(true)
                    // A successful add starts the full cart refresh so that the count and the
                    // summary match the new cart.
                    showInfoMessage(rowKey, fuelType)
                    disposableHolder.dispose()
                }
            ) { throwable ->
                println("ServiceFaqPresenter: " + throwable.message)
                disposableHolder.dispose()
            }
        )
    }

    override fun showSummary(
        unionLeadId: Int,
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        position: Int,
        subscriptionCouponCode: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        total: Double,
        categoryName: String,
        newService: NewService
    ) {
        view?.setLoadingState(true)
        // The remove request is a map keyed LEAD_ID, SERVICE_KEY and SERVICE_ADD_REMOVE, built for
        // handleRequest.
        val requestServiceAddData: MutableMap<String, Any> = HashMap()
        requestServiceAddData["LEAD_ID"] = unionLeadId
        requestServiceAddData["SERVICE_KEY"] = sortKey
        requestServiceAddData["SERVICE_ADD_REMOVE"] = true
        removeServiceFromCartUseCase.handleRequest(requestServiceAddData).subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onSuccess(value: String) {
                    view?.setLoadingState(false)
                    // The service is added again through showCart only after the removal succeeds;
                    // a failed removal adds nothing.
                    showCart(
                        rowKey,
                        fuelType,
                        serviceId,
                        sortKey,
                        position,
                        subscriptionCouponCode,
                        newOrderServiceItems,
                        total,
                        categoryName,
                        newService
                    )
                }

                override fun onError(exception: Throwable) {
                    view?.setLoadingState(false)
                    // Only an AuthenticationException asks the view to log in; other errors just
                    // clear the loading state.
                    if (exception is AuthenticationException) {
                        view?.onLoginRequired()
                    }
                }

                override fun onComplete() {
                    // Disposes this observer's own subscription once the stream has completed.
                    dispose()
                }
            })
    }

    override fun attachView(view: ServiceCartView2) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Both outcomes go on to fetchCustomerOrder, so the summary step runs even when the cart
     * cannot be read.
     */
    private fun fetchCartEntity(vid: String?, serviceType: String?) {
        getCustomerCartByVehicleUseCase.getCart(vid, serviceType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CartEntity>() {
                override fun onError(e: Throwable) {
                    fetchCustomerOrder(vid, serviceType, CartEntity())
                }

                override fun onSuccess(cartEntity: CartEntity) {
                    fetchCustomerOrder(vid, serviceType, cartEntity)
                }
            })
    }

    private fun fetchCustomerOrder(
        vid: String?,
        serviceType: String?,
        cartEntity: CartEntity
    ) {
        // The CartEntity passed in is either the stored cart or an empty new one when there is no
        // id or the read failed.
        getCustomerCartByVehicleUseCase.placeOrder(vid, serviceType, cartEntity)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CustomerOrder>() {
                override fun onSuccess(customerOrder: CustomerOrder) {
                    updateOrderSummary(customerOrder)
                }

                override fun onError(e: Throwable) {
                    // Just show empty order summary
                    if (e is EmptyCartException) {
                        // An empty cart resets the badge, the Complete Car Service flag and the
                        // stored count and total to zero.
                        view?.hideCartBadge()
                        hasCompleteCarService = false
                        authManager.setCartCount(0)
                        authManager.setCartTotal(0.0)
                    } else {
                        println(e.message)
                    }
                }
            })
    }

    override fun showCheckout(
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        sortKey: String,
        newOrderServiceItems: List<ClubbedServiceItem>,
        position: Int,
        total: Double,
        serviceCouponCode: String,
        couponTitle: String,
        couponDesc: String,
        isAppointment: Boolean,
        service: NewService
    ) {
        // The holder is made before subscribing so that each callback can dispose its own
        // subscription once it finishes.
        val disposableHolder = DisposableHolder()

        // hasCompleteCarService and cartId are the values from the last completed refresh, which
        // are false and 0 if none has finished yet.
        val completable = apartmentUseCase.addServiceToCart(
            rowKey,
            fuelType,
            serviceId,
            sortKey,
            newOrderServiceItems,
            position,
            total,
            serviceCouponCode,
            couponTitle,
            couponDesc,
            hasCompleteCarService,
            cartId,
            isAppointment,
            service
        ).subscribeOn(networkScheduler)
            .observeOn(mainScheduler)

        disposableHolder.set(
            completable.subscribe(
                {
                    view?.setContentLoading(true)
                    showInfoMessage(rowKey, fuelType)
                    disposableHolder.dispose()
                }
            ) { throwable ->
                val errorMessage = if (StringUtils.isNotBlank(throwable.message)) {
                    throwable.message
                } else {
                    "Unable To Add Service in Cart Service Entity"
                }
                logWarning(
                    "ServiceDescriptionPresenter",
                    errorMessage!!
                )
                disposableHolder.dispose()
            }
        )
    }

    /**
     * Example: two services, one of type garage_service, plus a membership and no FASTag gives a
     * count of 3, upsell true and fasTag false. No services with a membership gives a count of 1
     * and upsell true.
     */
    private fun updateOrderSummary(order: CustomerOrder) {
        var servicesCount = 0
        var upsellEligible = false
        var fasTagEligible = false
        // Reset first so that the flag reflects only the order being counted.
        hasCompleteCarService = false

        if (!ListUtils2.isEmpty(order.servicesEntityList)) {
            servicesCount = order.servicesEntityList.size
            // Upsell is offered when any service has the type garage_service, ignoring case.
            upsellEligible =
                order.servicesEntityList.any {
                    "garage_service".equals(
                        it.serviceType,
                        true
                    )
                }
            // Sets the flag to true when this order holds the service; it is cleared at the start
            // of each summary update.
            if (order.servicesEntityList.any {
                    "Complete Car Service".equals(
                        it.name,
                        ignoreCase = true
                    )
                }
            ) hasCompleteCarService = true
        }

        // With no services, a membership alone is enough to offer the upsell.
        if (ListUtils2.isEmpty(order.servicesEntityList)) {
            if (order.membership != null) {
                upsellEligible = true
            }
        }

        // A membership counts as one cart item on top of the services.
        if (order.membership != null) {
            servicesCount++
        }

        // FASTag eligibility only reflects whether the order carries a fasTagService.
        if (order.fasTagService != null) {
            fasTagEligible = true
        }

        view?.updateCartCount(servicesCount, upsellEligible, fasTagEligible)
    }
}

/*
 * Presenter that drives a service-cart screen: it queries vehicle, service-list, membership and
 * cart use cases on the network scheduler and pushes each result to the attached view on the main
 * scheduler. The central chain is showVehicleInfo → requestCartEntity or fetchCustomerOrder →
 * updateOrderSummary, which turns the cart into the view's count and tag state. Adding a service
 * (showOrderSummary, showCartSummary) re-runs that chain on success so the cart badge refreshes.
 * cartItemCount and completeCarServiceAdded are filled in by that chain and later read by
 * showCartSummary. attachView must come first, since every callback reaches the view through a
 * null-safe call.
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

class ServiceCartPresenter2(
    val networkScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val authManager: AuthManager,
    val defaultVehicleUseCase: DefaultVehicleUseCase,
    val getCustomerCartByVehicleUseCase: OrderManager,
    val getServiceAddedInCartUseCase: GetServiceAddedInCartUseCase,
    val addServiceToCartByIdAndSortKey: AddServiceToCartUseCase,
    val removeServiceFromCartUseCase: RemoveServiceFromCartUseCase,
    createLeadUseCase: CreateLeadUseCase,
    getServiceDetailsByIdAndSortKeyUseCase: GetServiceDetailsUseCase,
    val apartmentUseCase: ApartmentUseCase,
    val getNewServiceListUseCase: GetNewServiceListUseCase
) : ServiceOrderView2 {

    private var view: ServiceView? = null
    /**
     * Last cart count returned by getCartId, or 0 when that call fails; handed to
     * apartmentUseCase.addServiceToCart in showCartSummary.
     */
    private var cartItemCount = 0L
    /**
     * Set by updateOrderSummary when any cart service is named "Complete Car Service", ignoring
     * case; forwarded to the add-to-cart call in showCartSummary.
     */
    private var completeCarServiceAdded = false

    /**
     * Loads the default vehicle and passes it to the view; a failure is only printed and leaves
     * the view unchanged.
     */
    override fun showProgress() {
        defaultVehicleUseCase.getDefaultVehicle().subscribeOn(networkScheduler).observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
                override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    view?.updateVehicle(orderVehicleDetail)
                }
                override fun onError(e: Throwable) = println(e.message)
            })
    }

    /**
     * Loads the stored cart and always goes on to fetchCustomerOrder, using an empty CartEntity
     * when loading fails, so the order summary is still requested.
     */
    fun requestCartEntity(rowKey: String?, fuelType: String?) = getCustomerCartByVehicleUseCase.getCart(rowKey, fuelType)
        .subscribeOn(networkScheduler).observeOn(mainScheduler).subscribe(object : ResultObserver2<CartEntity>() {
            override fun onSuccess(cartEntity: CartEntity) {
                fetchCustomerOrder(rowKey, fuelType, cartEntity)
            }

            override fun onError(e: Throwable) {
                fetchCustomerOrder(rowKey, fuelType, CartEntity())
            }
        })

    /**
     * The refresh indicator is switched off in both outcomes; on error the view keeps whatever
     * list it already shows.
     */
    override fun showServiceItems(vehicleType: Int, serviceItems: List<NewOrderServiceItem>) {
        view?.setRefreshing(true)
        getNewServiceListUseCase.getOrderServiceItems(vehicleType, serviceItems)
            .subscribeOn(networkScheduler).observeOn(mainScheduler).subscribe(object : ResultObserver2<List<NewOrderServiceItem>>() {
                override fun onSuccess(serviceItems: List<NewOrderServiceItem>) {
                    view?.setRefreshing(false)
                    view?.showServiceItems(serviceItems)
                }

                override fun onError(e: Throwable) {
                    view?.setRefreshing(false)
                }
            })
    }

    /**
     * A failed eligibility check is reported to the view as not eligible (false).
     */
    override fun showMessage(rowKey: String, fuelType: String) {
        getCustomerCartByVehicleUseCase.isMembershipEligible(rowKey, fuelType).subscribeOn(networkScheduler).observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
                override fun onSuccess(aBoolean: Boolean) {
                    view?.onMembershipChanged(aBoolean)
                }

                override fun onError(e: Throwable) {
                    view?.onMembershipChanged(false)
                }
            })
    }

    /**
     * Adds the service with fixed arguments false and 0, then on success shows the cart and
     * re-runs showVehicleInfo to refresh the count; the holder is disposed after success or
     * failure so the subscription is released.
     */
    override fun showOrderSummary(rowKey: String, fuelType: String, serviceId: Int,
                                  sortKey: String, vehicleId: Int, subscriptionCouponCode: String,
        newOrderServiceItems: List<ClubbedServiceItem>, totalPrice: Double,
                                  categoryName: String, service: NewService) {
        val disposableHolder = DisposableHolder()
        val disposable = addServiceToCartByIdAndSortKey.addServiceToCart(rowKey, fuelType, serviceId, sortKey, subscriptionCouponCode, newOrderServiceItems, false, totalPrice, categoryName, 0, service.getServiceItemList(), service.membershipDiscount)
            .subscribeOn(networkScheduler).observeOn(mainScheduler)
        disposableHolder.add(disposable.subscribe({
            view?.setCartVisible(true)
            showVehicleInfo(rowKey, fuelType)
            disposableHolder.dispose()
        }) { throwable ->
            println("ServiceFaqPresenter: " + throwable.message)
            disposableHolder.dispose()
        })
    }

    /**
     * Derives the service count and the flag for the view from the order. Example: two services,
     * neither a garage service, plus a membership gives count 3 and flag false; no services plus a
     * membership gives count 1 and flag true.
     */
    fun updateOrderSummary(customerOrder: CustomerOrder) {
        var serviceCount = 0
        var isGarageServiceAdded = false
        var isMembershipAdded = false

        if (!ListUtils.isEmpty(customerOrder.servicesEntityList)) {

            serviceCount = customerOrder.servicesEntityList.size

            for (serviceEntity in customerOrder.servicesEntityList) {
                // The loop stops at the first service whose type matches "garage_service",
                // ignoring case.
                if ("garage_service".equals(serviceEntity.serviceType, ignoreCase = true)) {
                    isGarageServiceAdded = true
                    break
                }
            }

            for (service in customerOrder.servicesEntityList) {
                if ("Complete Car Service".equals(service.serviceName, ignoreCase = true)) {
                    completeCarServiceAdded = true
                    break
                }
            }

        }

        // The whole test is true only when a membership exists and the service list is empty,
        // because the membership must be non-null for the right-hand side to hold.
        if ((ListUtils.isEmpty(customerOrder.servicesEntityList) || customerOrder.membership == null) && (customerOrder.membership != null)) {
            isMembershipAdded = true
        }


        // The membership counts as one more cart item on top of the services.
        if (customerOrder.membership != null) {
            serviceCount++
        }

        // A cart holding only a membership is flagged like one with a garage service
        view?.setFasTagState(serviceCount, isGarageServiceAdded || isMembershipAdded, customerOrder.fasTagService != null)

    }

    override fun attachView(view: ServiceView) {
        this.view = view
    }

    /**
     * Requests the customer order for the cart and hands it to updateOrderSummary.
     */
    fun fetchCustomerOrder(rowKey: String?, fuelType: String?, cartEntity: CartEntity?) = getCustomerCartByVehicleUseCase.placeOrder(rowKey, fuelType, cartEntity)
        .subscribeOn(networkScheduler).observeOn(mainScheduler).subscribe(object : ResultObserver2<CustomerOrder>() {
            override fun onSuccess(customerOrder: CustomerOrder) {
                updateOrderSummary(customerOrder)
            }

            override fun onError(e: Throwable) {
                // An EmptyCartException hides the tag count and resets the stored cart count and
                // total to zero; any other error is only printed.
                when (e) {
                    is EmptyCartException -> {
                        view?.hideFasTagCount()
                        authManager.setCartItemCount(0)
                        authManager.setCartTotal(0.0)
                    }
                    else ->  println(e.message)

                }
            }
        })

    /**
     * Removes the service keyed by lead id and sort key first, then re-adds it through
     * showOrderSummary only if the removal succeeds.
     */
    override fun showOrderDetails(leadId:Int, rowKey: String, fuelType: String, serviceId: Int, sortKey: String,
                                  vehicleId: Int, subscriptionCouponCode: String, newOrderServiceItems: List<ClubbedServiceItem>,
                                  totalPrice: Double, categoryName: String, service: NewService) {
        view?.setRefreshing(true)
        val serviceEntityHashMap = HashMap<String, Any?>()
        serviceEntityHashMap["LEAD_ID"] = leadId
        serviceEntityHashMap["SERVICE_KEY"] = sortKey
        serviceEntityHashMap["SERVICE_ADD_REMOVE"] = true

        removeServiceFromCartUseCase.handleRequest(serviceEntityHashMap).subscribeOn(networkScheduler).observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onSuccess(s: String) {
                    view?.setRefreshing(false)
                    showOrderSummary(rowKey, fuelType, serviceId, sortKey, vehicleId, subscriptionCouponCode, newOrderServiceItems, totalPrice, categoryName, service)
                }

                override fun onError(e: Throwable) {
                    view?.setRefreshing(false)
                    // Only an AuthenticationException is passed on to the view, through
                    // onDataLoaded; other errors just stop the refresh indicator.
                    if (e is AuthenticationException)
                        view?.onDataLoaded()
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    /**
     * Starts the refresh chain. A positive count loads the stored cart first; zero, a negative
     * value or an error skips straight to fetchCustomerOrder with an empty CartEntity.
     */
    override fun showVehicleInfo(rowKey: String, fuel: String) {
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuel).subscribeOn(networkScheduler).observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Long>() {
                override fun onSuccess(aLong: Long) {
                    cartItemCount = aLong
                    if (0 < aLong)
                        requestCartEntity(rowKey, fuel)
                    else fetchCustomerOrder(rowKey, fuel, CartEntity())
                }

                override fun onError(e: Throwable) {
                    cartItemCount = 0
                    fetchCustomerOrder(rowKey, fuel, CartEntity())
                }
            })
    }

    /**
     * Shows the cart entry only when the service is already in the cart; an error hides it.
     */
    override fun showPrice(rowKey: String, fuelType: String, serviceId: Int) {
        getServiceAddedInCartUseCase.isServiceAddedInCart(rowKey, fuelType, serviceId).subscribeOn(networkScheduler).observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Boolean>() {
                override fun onSuccess(aBoolean: Boolean) {
                    view?.setCartVisible(aBoolean)
                }

                override fun onError(e: Throwable) {
                    view?.setCartVisible(false)
                }
            })
    }

    /**
     * Reads completeCarServiceAdded and cartItemCount, so it relies on an earlier showVehicleInfo
     * run. Without that run it sends false and 0.
     */
    override fun showCartSummary(rowKey: String, fuelType: String, serviceId: Int, sortKey: String, newOrderServiceItems: List<ClubbedServiceItem>,
                                 vehicleId: Int, totalPrice: Double, serviceCouponCode: String, couponTitle: String, couponDesc: String, isCouponApplied: Boolean, service: NewService) {
        val disposableHolder = DisposableHolder()
        val cartService = apartmentUseCase.addServiceToCart(rowKey,
            fuelType,
            serviceId,
            sortKey,
            newOrderServiceItems,
            vehicleId,
            totalPrice,
            serviceCouponCode,
            couponTitle,
            couponDesc,
            completeCarServiceAdded,
            cartItemCount,
            isCouponApplied,
            service).subscribeOn(networkScheduler).observeOn(mainScheduler)
        disposableHolder.add(cartService.subscribe({
            view?.setCartVisible(true)
            showVehicleInfo(rowKey, fuelType)
            disposableHolder.dispose()
        }, { throwable ->
            logWarning("ServiceDescriptionPresenter",
                if (StringUtils.isNotBlank(throwable.message)) {
                    throwable.message!!
                } else {
                    "Unable To Add Service in Cart Service Entity"
                })
            disposableHolder.dispose()
        }))
    }
    /**
     * Later callbacks still run, but their null-safe view calls do nothing.
     */
    override fun detachView() {
        view = null
    }
}

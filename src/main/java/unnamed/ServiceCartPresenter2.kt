package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException

import org.apache.commons.lang3.StringUtils

class ServiceCartPresenter2(
    val networkScheduler: oc4,
    val mainScheduler: oc4,
    val authManager: AuthContract,
    val defaultVehicleUseCase: DefaultVehicleUseContract,
    val getCustomerCartByVehicleUseCase: OrderContract,
    val getServiceAddedInCartUseCase: GetServiceAddedInCartContract,
    val addServiceToCartByIdAndSortKey: AddServiceToCartContract,
    val removeServiceFromCartUseCase: RemoveServiceFromCartContract,
    createLeadUseCase: CreateLeadContract,
    getServiceDetailsByIdAndSortKeyUseCase: GetServiceDetailsContract,
    val apartmentUseCase: ApartmentContract,
    val getNewServiceListUseCase: GetNewServiceListContract
) : ServiceOrderContractForService {

    /**
     * Null while detached; every callback uses ?. so late results after detachView are dropped.
     */
    private var view: ServiceContract? = null
    private var cartItemCount = 0L
    private var completeCarServiceAdded = false

    override fun showVehicleInfo() {
        defaultVehicleUseCase.fetchDefaultVehicle().OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler)
            .HISPj7KHQ7(object : j01<OrderVehicleDetail>() {
                override fun SJowARcXwM(orderVehicleDetail: OrderVehicleDetail) {
                    view?.showVehicleDetail(orderVehicleDetail)
                }
                override fun HISPj7KHQ7(e: Throwable) = println(e.message)
            })
    }

    fun requestCartEntity(rowKey: String?, fuelType: String?) = getCustomerCartByVehicleUseCase.getCart(rowKey, fuelType)
        .OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler).HISPj7KHQ7(object : j01<CartEntity>() {
            override fun SJowARcXwM(cartEntity: CartEntity) {
                fetchCustomerOrder(rowKey, fuelType, cartEntity)
            }

            override fun HISPj7KHQ7(e: Throwable) {
                // A failed cart lookup still builds the summary, using an empty CartEntity instead
                // of leaving the cart view stale.
                fetchCustomerOrder(rowKey, fuelType, CartEntity())
            }
        })

    override fun showServiceItems(vehicleType: Int, serviceItems: List<NewOrderServiceItem>) {
        // Loading is cleared on both success and failure so the indicator never stays on.
        view?.setLoading(true)
        getNewServiceListUseCase.getServiceList(vehicleType, serviceItems)
            .OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler).HISPj7KHQ7(object : j01<List<NewOrderServiceItem>>() {
                override fun SJowARcXwM(serviceItems: List<NewOrderServiceItem>) {
                    view?.setLoading(false)
                    view?.showServiceItems(serviceItems)
                }

                override fun HISPj7KHQ7(e: Throwable) {
                    view?.setLoading(false)
                }
            })
    }

    override fun showMessage(rowKey: String, fuelType: String) {
        getCustomerCartByVehicleUseCase.isMembershipEligible(rowKey, fuelType).OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler)
            .HISPj7KHQ7(object : j01<Boolean>() {
                override fun SJowARcXwM(aBoolean: Boolean) {
                    view?.setMembershipEligible(aBoolean)
                }

                override fun HISPj7KHQ7(e: Throwable) {
                    // A failed eligibility check is shown as not eligible.
                    view?.setMembershipEligible(false)
                }
            })
    }

    override fun showOrderSummary(rowKey: String, fuelType: String, serviceId: Int,
                                  sortKey: String, vehicleId: Int, subscriptionCouponCode: String,
        newOrderServiceItems: List<ClubbedServiceItem>, totalPrice: Double,
                                  categoryName: String, service: NewService) {
        // The holder keeps the subscription and is disposed in both the success and error paths,
        // so a one-shot add never outlives its result.
        val disposableHolder = of0()
        val disposable = addServiceToCartByIdAndSortKey.execute(rowKey, fuelType, serviceId, sortKey, subscriptionCouponCode, newOrderServiceItems, false, totalPrice, categoryName, 0, service.getServiceItemList(), service.membershipDiscount)
            .R7N8DF4OVS(networkScheduler).eyd3OXAZgV(mainScheduler)
        disposableHolder.HISPj7KHQ7(disposable.DxDJysLV5r({
            view?.setServiceAdded(true)
            // Refreshing after the add updates cartItemCount and the summary shown by the view.
            refreshCart(rowKey, fuelType)
            disposableHolder.DxDJysLV5r()
        }) { throwable ->
            println("ServiceFaqPresenter: " + throwable.message)
            disposableHolder.DxDJysLV5r()
        })
    }

    fun updateOrderSummary(customerOrder: CustomerOrder) {
        var serviceCount = 0
        var isGarageServiceAdded = false
        var isMembershipAdded = false

        if (!ListUtils.isEmpty(customerOrder.servicesEntityList)) {

            // Each service entity counts once; a membership adds one more below, so two services
            // plus a membership gives 3.
            serviceCount = customerOrder.servicesEntityList.size

            for (serviceEntity in customerOrder.servicesEntityList) {
                // Only the first match matters, hence the break.
                if ("garage_service".equals(serviceEntity.serviceType(), ignoreCase = true)) {
                    isGarageServiceAdded = true
                    break
                }
            }

            for (service in customerOrder.servicesEntityList) {
                if ("Complete Car Service".equals(service.serviceName, ignoreCase = true)) {
                    // This is a field, not a local, and is never reset to false here; once a
                    // complete car service has been seen it stays set for later showCartSummary
                    // calls.
                    completeCarServiceAdded = true
                    break
                }
            }

        }

        // The condition reduces to membership != null, so any order carrying a membership is
        // flagged here, with or without services.
        if ((ListUtils.isEmpty(customerOrder.servicesEntityList) || customerOrder.membership == null) && (customerOrder.membership != null)) {
            isMembershipAdded = true
        }


        if (customerOrder.membership != null) {
            serviceCount++
        }

        // A cart holding only a membership is flagged like one with a garage service
        view?.showCartInfo(serviceCount, isGarageServiceAdded || isMembershipAdded, customerOrder.fasTagService != null)

    }

    override fun attachView(view: ServiceContract) {
        this.view = view
    }

    fun fetchCustomerOrder(rowKey: String?, fuelType: String?, cartEntity: CartEntity?) = getCustomerCartByVehicleUseCase.placeOrder(rowKey, fuelType, cartEntity)
        .OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler).HISPj7KHQ7(object : j01<CustomerOrder>() {
            override fun SJowARcXwM(customerOrder: CustomerOrder) {
                updateOrderSummary(customerOrder)
            }

            override fun HISPj7KHQ7(e: Throwable) {
                // An empty cart is a normal outcome, so the stored item count and total are zeroed
                // to match the view; other errors are only printed.
                when (e) {
                    is EmptyCartException -> {
                        view?.showEmptyCart()
                        authManager.setCartItemCount(0)
                        authManager.setCartTotal(0.0)
                    }
                    else ->  println(e.message)

                }
            }
        })

    override fun showOrderDetails(leadId:Int, rowKey: String, fuelType: String, serviceId: Int, sortKey: String,
                                  vehicleId: Int, subscriptionCouponCode: String, newOrderServiceItems: List<ClubbedServiceItem>,
                                  totalPrice: Double, categoryName: String, service: NewService) {
        view?.setLoading(true)
        val serviceEntityHashMap = HashMap<String, Any?>()
        serviceEntityHashMap["LEAD_ID"] = leadId
        serviceEntityHashMap["SERVICE_KEY"] = sortKey
        serviceEntityHashMap["SERVICE_ADD_REMOVE"] = true

        // The service keyed by sortKey under this lead is removed first; it is added again through
        // showOrderSummary only after removal succeeds, so the same key is never in the cart
        // twice.
        removeServiceFromCartUseCase.execute(serviceEntityHashMap).m(networkScheduler).h(mainScheduler)
            .HISPj7KHQ7(object : i01<String>() {
                override fun DxDJysLV5r(s: String) {
                    view?.setLoading(false)
                    showOrderSummary(rowKey, fuelType, serviceId, sortKey, vehicleId, subscriptionCouponCode, newOrderServiceItems, totalPrice, categoryName, service)
                }

                override fun HISPj7KHQ7(e: Throwable) {
                    view?.setLoading(false)
                    if (e is AuthenticationException)
                        view?.onAuthenticationRequired()
                }

                // Runs at subscription start; the subscriber's own OyIbF7L6XB is called there.
                override fun Wja3o2vx62() {
                    OyIbF7L6XB()
                }
            })
    }

    override fun refreshCart(rowKey: String, fuel: String) {
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuel).OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler)
            .HISPj7KHQ7(object : j01<Long>() {
                override fun SJowARcXwM(aLong: Long) {
                    cartItemCount = aLong
                    // A positive id means a cart exists, so its entity is fetched first; zero or a
                    // failure falls through to an empty CartEntity so the order summary is still
                    // built.
                    if (0 < aLong)
                        requestCartEntity(rowKey, fuel)
                    else fetchCustomerOrder(rowKey, fuel, CartEntity())
                }

                override fun HISPj7KHQ7(e: Throwable) {
                    cartItemCount = 0
                    fetchCustomerOrder(rowKey, fuel, CartEntity())
                }
            })
    }

    override fun showPrice(rowKey: String, fuelType: String, serviceId: Int) {
        getServiceAddedInCartUseCase.execute(rowKey, fuelType, serviceId).OyIbF7L6XB(networkScheduler).cWbN6pumKk(mainScheduler)
            .HISPj7KHQ7(object : j01<Boolean>() {
                override fun SJowARcXwM(aBoolean: Boolean) {
                    view?.setServiceAdded(aBoolean)
                }

                override fun HISPj7KHQ7(e: Throwable) {
                    // A failed lookup is shown as not added.
                    view?.setServiceAdded(false)
                }
            })
    }

    override fun showCartSummary(rowKey: String, fuelType: String, serviceId: Int, sortKey: String, newOrderServiceItems: List<ClubbedServiceItem>,
                                 vehicleId: Int, totalPrice: Double, serviceCouponCode: String, couponTitle: String, couponDesc: String, isCouponApplied: Boolean, service: NewService) {
        // Same one-shot pattern as showOrderSummary: the holder is disposed once the add finishes
        // either way.
        val disposableHolder = of0()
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
            service).R7N8DF4OVS(networkScheduler).eyd3OXAZgV(mainScheduler)
        disposableHolder.HISPj7KHQ7(cartService.DxDJysLV5r({
            view?.setServiceAdded(true)
            refreshCart(rowKey, fuelType)
            disposableHolder.DxDJysLV5r()
        }, { throwable ->
            logWarning("ServiceDescriptionPresenter",
                if (StringUtils.isNotBlank(throwable.message)) {
                    throwable.message!!
                } else {
                    "Unable To Add Service in Cart Service Entity"
                })
            disposableHolder.DxDJysLV5r()
        }))
    }
    /**
     * Clears the view only; subscriptions already running keep going and their results are
     * ignored.
     */
    override fun detachView() {
        view = null
    }
}

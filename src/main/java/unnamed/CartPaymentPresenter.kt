/*
 * Runs a cart payment screen: it finds the customer's default vehicle, resolves that vehicle's
 * cart into a customer order, prices coupon and subscription discounts, and starts or logs
 * payments. Control flows from loadDefaultVehicle to applyCartByVehicle, optionally through
 * loadCartEntity, into saveCustomerOrder and then renderOrderSummary, which can call
 * applyCouponCode; a priced coupon goes through addServiceToCart, which calls applyCartByVehicle
 * again so the summary is rebuilt. Two pieces of state are shared: the attached view and the last
 * loaded customerOrder, which buildDiscount reads. Each subscription runs its work on
 * networkScheduler and delivers results on mainScheduler, so view callbacks arrive on the main
 * scheduler.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.Discount
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.ServiceDiscount
import com.zenviro.pitstopcustomerapp.data.models.discount.ApplyDiscountResponse
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayPayment
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import java.util.Locale
import org.apache.commons.lang3.StringUtils
import retrofit2.Retrofit

class CartPaymentPresenter(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val authManager: AuthManager,
    private val retrofit: Retrofit,
    getReferralDetailUseCase: GetReferralDetailUseCase,
    private val getPaymentUseCase: PaymentRepository,
    private val clearCartUseCase: AnalyticsTracker,
    private val defaultVehicleUseCase: DefaultVehicleUseCase,
    private val getCustomerCartByVehicleUseCase: OrderManager,
    private val applyDiscountUseCase: ApplyDiscountUseCase,
) : CartPaymentContract {
    /**
     * Null between detachView and the next attachView; every callback reaches the view through a
     * safe call, so results that arrive while detached are dropped.
     */
    private var view: CartPaymentView? = null
    /**
     * Set by saveCustomerOrder and renderOrderSummary; buildDiscount reads it, so applyCouponCode
     * may only run after an order has loaded.
     */
    private lateinit var customerOrder: CustomerOrder
    private val tag = CartPaymentPresenter::class.java.name


    override fun clearCart() {
        // Passes an empty parameter map and subscribes to nothing, so the caller gets no result or
        // error back.
        clearCartUseCase.execute(HashMap<String, Any>())
    }

    /**
     * loads default vehicle and CustomerOrder
     *
     * **/
    override fun loadDefaultVehicle() {
        // First step of the load chain; its result feeds applyCartByVehicle below.
        defaultVehicleUseCase.execute()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
                override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    view?.onOrderVehicleLoaded(orderVehicleDetail)
                    val appKey: String = orderVehicleDetail.rowKey
                    val fuelType: String = orderVehicleDetail.type
                    // The vehicle's rowKey serves as the cart key, its id goes in as serviceId,
                    // and false marks this as a plain load rather than a removal.
                    applyCartByVehicle(
                        appKey, fuelType,
                        orderVehicleDetail.id, false
                    )
                }

                // A failed vehicle load is ignored, so neither the vehicle nor the cart reaches
                // the view.
                override fun onError(throwable: Throwable) {
                }
            })

    }

    /**
     * Subtracts a positive coupon discount and rounds to two decimals, e.g. total 500.0 and coupon
     * 50.0 give 450.0; a zero or negative coupon leaves the total as it is, and the second value
     * sent to the view is always 0.0.
     */
    override fun updateTotal(couponDiscount: Double, total: Double, fromSummary: Boolean) {
        var total = total
        if (couponDiscount > 0) total = total - couponDiscount
        view?.onPriceUpdated(NetworkUtils.roundTwoDecimals(total), 0.0, fromSummary)
    }

    override fun getView(): CartPaymentView? {
        return view
    }


    /**
     * Prices a coupon against the current order; on success the amount is written into the cart,
     * which is then reloaded and re-rendered.
     */
    fun applyCouponCode(
        couponCode: String,
        rowKey: String,
        fuelType: String,
        serviceId: Int,
        isUserAddCoupon: Boolean
    ) {
        // Only the empty string is rejected here; a blank code of spaces goes on to the request.
        if (couponCode.isEmpty()) {
            view?.showMessage("Please Enter a coupon code")
        } else {
            val discount = buildDiscount(couponCode, rowKey)
            applyDiscountUseCase.applyDiscountCode(discount)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver2<ApplyDiscountResponse>() {
                    override fun onSuccess(applyDiscountResponse: ApplyDiscountResponse) {
                        // Stores the returned amount and bank and coupon details in the cart;
                        // addServiceToCart then reloads the cart for this rowKey and fuelType.
                        addServiceToCart(
                            applyDiscountResponse.amount,
                            rowKey,
                            fuelType,
                            serviceId,
                            couponCode,
                            applyDiscountResponse.bankName,
                            applyDiscountResponse.bankCardType,
                            applyDiscountResponse.couponType
                        )
                        // A coupon the user did not add gets the applied notice here; one the user
                        // added is confirmed only through the re-rendered summary.
                        if (!isUserAddCoupon) {
                            view?.showCouponApplied(couponCode, applyDiscountResponse.amount)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // A CreatedException is treated as a refused coupon: it shows the
                        // exception message or a fallback text, reverts the stored coupon for this
                        // vehicle cart, and tells the view the coupon is gone.
                        if (t is CreatedException) {
                            if (StringUtils.isNotEmpty(t.message)) view?.showMessage(
                                t.message!!
                            ) else view?.showMessage("Invalid Coupon Code")
                            getApplyDiscountUseCase().revertCouponChange(rowKey, fuelType)
                            view?.onCouponRemoved()
                        } else if (t is AuthenticationException) {
                            // An authentication failure marks the session expired and asks the
                            // view to offer a retry; any other error only shows a generic message.
                            getAuthManager().setSessionExpired(true)
                            view?.onErrorRetry()
                        } else {
                            view?.showMessage("Something went wrong! Please try again")
                        }
                    }
                })
        }
    }

    /**
     * Attaches the given view to the presenter.
     *
     * @param view View that gets attached to the presenter.
     */
    override fun attachView(view: CartPaymentView) {
        this.view = view
    }


    fun getApplyDiscountUseCase(): ApplyDiscountUseCase {
        return applyDiscountUseCase
    }

    fun getAuthManager(): AuthManager {
        return authManager
    }

    /**
     * Fetches the stored cart entity and builds the order from it; if the fetch fails, an empty
     * CartEntity is used so an order is still produced and rendered.
     */
    fun loadCartEntity(appKey: String, fuelType: String, serviceId: Int, isRemoved: Boolean) {
        getCustomerCartByVehicleUseCase.getCart(appKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CartEntity>() {
                override fun onSuccess(cartEntity: CartEntity) {
                    saveCustomerOrder(appKey, fuelType, cartEntity, serviceId, isRemoved)
                }

                override fun onError(throwable: Throwable) {
                    saveCustomerOrder(appKey, fuelType, CartEntity(), serviceId, isRemoved)
                }
            })
    }

    fun applyCartByVehicle(
        appKey: String, fuelType: String, serviceId: Int,
        isRemoveService: Boolean
    ) {
        // A cart id above zero means a stored cart exists and is loaded in full; zero, a negative
        // id or an error all fall back to an empty CartEntity.
        getCustomerCartByVehicleUseCase.getCartId(appKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Long>() {
                override fun onSuccess(cartId: Long) {
                    // Reported before branching, so the view receives the id even when it is zero.
                    view?.onCartCountLoaded(cartId)
                    if (cartId > 0) {
                        loadCartEntity(appKey, fuelType, serviceId, isRemoveService)
                    } else {
                        saveCustomerOrder(
                            appKey,
                            fuelType,
                            CartEntity(),
                            serviceId,
                            isRemoveService
                        )
                    }
                }

                override fun onError(throwable: Throwable) {
                    saveCustomerOrder(appKey, fuelType, CartEntity(), serviceId, isRemoveService)
                }
            })
    }

    fun saveCustomerOrder(
        appKey: String,
        fuelType: String,
        cartEntity: CartEntity, serviceId: Int, isRemoveService: Boolean
    ) {
        // Turns the cart entity into a CustomerOrder; a failure here is ignored and nothing is
        // rendered.
        getCustomerCartByVehicleUseCase.placeOrder(appKey, fuelType, cartEntity)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CustomerOrder>() {
                override fun onSuccess(order: CustomerOrder) {
                    // Stored before rendering so buildDiscount sees this order even if rendering
                    // starts a coupon request.
                    customerOrder = order
                    renderOrderSummary(order, serviceId, appKey, fuelType, isRemoveService)
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Builds the discount request for the coupon code and the services of the current order.
     */
    fun buildDiscount(code: String?, appKey: String?): Discount {
        // The request carries the signed-in app key and customer id, with the vehicle cart key as
        // rowKey.
        val discount = Discount()
        discount.appKey = authManager.getAppKey()
        discount.rowKey = appKey
        discount.couponCode = code
        discount.customerId = authManager.getCustomerId()
        // With no services the request is sent without building a per-service list.
        if (customerOrder!!.servicesEntityList.isNullOrEmpty()) {
            return discount
        }

        var serviceDiscountList: MutableList<ServiceDiscount?> = ArrayList()
        // True once any service has a non-blank code and is not excluded; that decides which of
        // the two list rules below applies.
        var includesNonFree = false
        for (customerService in customerOrder!!.servicesEntityList) {
            if (StringUtils.isNotBlank(customerService.code) && !customerService.isExcluded) {
                includesNonFree = true
                break
            }
        }


        // In this branch every service with a non-blank code is listed, excluded or not, and the
        // fasTag service is never added.
        if (includesNonFree) {
            for (customerService in customerOrder!!.servicesEntityList) {
                if (StringUtils.isNotBlank(customerService.code)) {
                    val serviceDiscount = ServiceDiscount()
                    serviceDiscount.serviceId = customerService.serviceId
                    var itemTypes = StringBuilder()
                    var x = 0
                    while (x < customerService.items.size) {
                        // The duplicate check is a substring test on the text joined so far, so a
                        // type that appears inside an already appended type is skipped too.
                        val itemArr = itemTypes.toString()
                        if (x == customerService.items.size - 1) {
                            if (!itemArr.contains((customerService.items[x] as NewOrderServiceItem).itemType)) {
                                itemTypes.append((customerService.items[x] as NewOrderServiceItem).itemType)
                            }
                        } else {
                            if (!itemArr.contains((customerService.items[x] as NewOrderServiceItem).itemType)) {
                                itemTypes.append((customerService.items[x] as NewOrderServiceItem).itemType)
                                itemTypes.append(",")
                            }
                        }
                        x++
                    }
                    // Format is name, joined item types, then the literal payment, all comma
                    // separated.
                    serviceDiscount.serviceType =
                        customerService.serviceName + "," + itemTypes + "," + "payment"
                    serviceDiscount.serviceAmount = customerService.amount
                    serviceDiscountList.add(serviceDiscount)
                }
            }
        } else {
            // In this branch no service has a code while not excluded, so every non-excluded
            // service is listed, whatever its code.
            for (customerService in customerOrder!!.servicesEntityList) {
                val serviceDiscount = ServiceDiscount()
                serviceDiscount.serviceId = customerService.serviceId
                var itemTypes = StringBuilder()
                // Excluded services are skipped here; their ServiceDiscount is created but never
                // added.
                if (!customerService.isExcluded) {
                    for (x in customerService.items.indices) {
                        val itemArr = itemTypes.toString()
                        // Types are joined with commas and repeats are skipped, e.g. items of type
                        // A, B, A give A,B, before trimming, and after the trim below the entry
                        // reads Wash,A,B,payment for a service named Wash.
                        if (x == customerService.items
                                .size - 1
                        ) {
                            if (!itemArr.contains((customerService.items[x] as NewOrderServiceItem).itemType)) {
                                itemTypes.append((customerService.items[x] as NewOrderServiceItem).itemType)
                            }
                        } else {
                            if (!itemArr.contains((customerService.items[x] as NewOrderServiceItem).itemType)) {
                                itemTypes.append((customerService.items[x] as NewOrderServiceItem).itemType)
                                itemTypes.append(",")
                            }
                        }
                    }

                    // Drops a trailing comma from the joined types before building serviceType.
                    if (itemTypes.toString().endsWith(",")) {
                        itemTypes =
                            java.lang.StringBuilder(itemTypes.toString().substring(
                                0, itemTypes
                                    .toString().length - 1
                            ))
                    }
                    serviceDiscount.serviceType =
                        customerService.serviceName + "," + itemTypes + "," + "payment"
                    serviceDiscount.serviceAmount = customerService.amount
                    serviceDiscountList.add(serviceDiscount)
                }
            }
            // The fasTag service is only listed in this branch, under the same exclusion, join and
            // trim rules as the services above.
            if (customerOrder!!.fasTagService != null) {
                val discountEntityF = customerOrder!!.fasTagService
                val serviceDiscount = ServiceDiscount()
                serviceDiscount.serviceId = discountEntityF.serviceId
                var itemTypeF = StringBuilder()
                if (!discountEntityF.isExcluded) {
                    for (x in discountEntityF.items.indices) {
                        val itemArrF = itemTypeF.toString()
                        if (x == discountEntityF.items.size - 1) {
                            if (!itemArrF.contains((discountEntityF.items[x] as NewOrderServiceItem).itemType)) {
                                itemTypeF.append((discountEntityF.items[x] as NewOrderServiceItem).itemType)
                            }
                        } else {
                            if (!itemArrF.contains((discountEntityF.items[x] as NewOrderServiceItem).itemType)) {
                                itemTypeF.append((discountEntityF.items[x] as NewOrderServiceItem).itemType)
                                itemTypeF.append(",")
                            }
                        }
                    }
                    if (itemTypeF.toString().endsWith(",")) {
                        itemTypeF = java.lang.StringBuilder(
                            itemTypeF.substring(
                                0, itemTypeF.length - 1
                            )
                        )
                    }
                    serviceDiscount.serviceType =
                        discountEntityF.serviceName + "," + itemTypeF + "," + "payment"
                    serviceDiscount.serviceAmount = discountEntityF.amount
                    serviceDiscountList.add(serviceDiscount)
                }
            }
        }



        // Replaces any list on the request, even an empty one when no service qualified.
        discount.serviceDiscountList = serviceDiscountList

        return discount
    }


    /**
     * add service entity to cart
     */
    fun addServiceToCart(
        couponDiscount: Double, rowKey: String,
        fuelType: String, eventId: Int, couponCode: String?, bankName: String?,
        bankCardType: String?, couponType: String?
    ) {
        // The holder is disposed in both the success and error callbacks, so the subscription is
        // released after its single outcome.
        val composite = DisposableHolder()
        composite.add(
            applyDiscountUseCase.applyDiscount(
                rowKey, fuelType,
                couponDiscount, couponCode, bankName, bankCardType, couponType
            )
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // Reloads the cart with isRemoveService false so the summary is rebuilt with
                    // the stored discount.
                    applyCartByVehicle(rowKey, fuelType, eventId, false)
                    composite.dispose()
                }, { throwable ->
                    var message = "Unable To Add Service in Cart Service Entity"
                    if (StringUtils.isNotBlank(throwable.message)) {
                        message = throwable.message!!
                    }
                    // A failure is only logged; the view is not told and no reload happens.
                    logWarning(tag, message)
                    composite.dispose()
                })
        )
    }


    /**
     * Chooses which discount message, if any, the view shows for the order, then always hands the
     * order to the view.
     */
    fun renderOrderSummary(
        customerOrder: CustomerOrder,
        serviceId: Int,
        appKey: String,
        fuelType: String, isRemoveService: Boolean
    ) {
        this.customerOrder = customerOrder

        if (!customerOrder.servicesEntityList.isNullOrEmpty()) {
            // Sums only positive per-service discounts, e.g. discounts of 30.0, 0.0 and 20.0 give
            // 50.0.
            var delightDiscount = 0.0
            if (!customerOrder.servicesEntityList.isNullOrEmpty()) {
                for (customerService in customerOrder.servicesEntityList) {
                    if (customerService.discount > 0) {
                        delightDiscount += customerService.discount
                    }
                }
            }

            val couponCode = ""
            if (StringUtils.isNotBlank(couponCode)) customerOrder.subscriptionCouponCode = couponCode

            // Branches are checked in order: the summed subscription discount first, then a coupon
            // already priced on the order, then a coupon that still needs pricing, otherwise the
            // coupon is reported as removed.
            if (delightDiscount > 0) {
                // The code takes the form SUBSCRIPTION_, the customer id, an underscore and the
                // serviceId; a discount of 50.0 shows as the rupee sign followed by 50 discount
                // applied, with no decimals.
                val code = "SUBSCRIPTION_" + authManager.getCustomerId() + "_" + serviceId
                view?.onCouponApplied(
                    customerOrder, "\u20B9 " + String.format(
                        Locale.getDefault(),
                        "%.0f", NetworkUtils.roundToWhole(delightDiscount)
                    ) + " discount applied", code, delightDiscount, true
                )
                // Written to the order after the view callback, so the view receives the order
                // before this field is set.
                customerOrder.delightDiscount = delightDiscount
            } else if (StringUtils.isNotBlank("")) {
                val message = "\u20B9 " + String.format(
                    Locale.getDefault(),
                    "%.0f", NetworkUtils.roundToWhole(customerOrder.discountAmount)
                ).toString() + " discount applied"
                view?.onCouponApplied(
                    customerOrder, message, "",
                    customerOrder.delightDiscount, true
                )
            } else if (StringUtils.isNotBlank(customerOrder.couponCode) && !customerOrder.isCouponRemoved
                && customerOrder.discountAmount > 0) {
                // Needs a non-blank code, a coupon not flagged as removed and a positive amount;
                // the final false tells the view this is not a subscription discount.
                val couponCodeDiscount = customerOrder.discountAmount
                val message = "\u20B9 " + String.format(
                    Locale.getDefault(),
                    "%.0f", NetworkUtils.roundToWhole(couponCodeDiscount)
                ).toString() + " discount applied"
                view?.onCouponApplied(
                    customerOrder, message,
                    customerOrder.couponCode, couponCodeDiscount, false
                )
            } else if (StringUtils.isNotBlank(customerOrder.couponCode)) {
                // A code with no positive amount is sent to be priced again; success goes through
                // addServiceToCart and back into this method with the new amount.
                applyCouponCode(
                    customerOrder.couponCode, appKey,
                    fuelType, serviceId, customerOrder.isUserAddCoupon
                )
            } else {
                view?.onCouponRemoved()
            }
        }
        this.customerOrder = customerOrder
        // Runs on every path, including an order with no services, and passes the removal flag
        // through to the view.
        view?.onCustomerOrderLoaded(customerOrder, isRemoveService)
    }

    /**
     * Without an attached view nothing is requested; otherwise loading is shown until the payment
     * is created or fails.
     */
    override fun payWithRazorPay(walletBalance: Long, appKey: String, paymentId: Int) {
        if (view == null) {
            return
        }
        view?.setLoading(true)
        getPaymentUseCase.createRazorPayPayment(
            paymentId, walletBalance, appKey,
        ).subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<RazorPayPayment>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    if (view == null) {
                        return
                    }
                    view?.setLoading(false)
                }

                override fun onSuccess(t: RazorPayPayment) {
                    if (view == null) {
                        return
                    }
                    view?.setLoading(false)
                    // Only the created payment's id is passed to the view to open the checkout.
                    view?.startRazorpayPayment(t.id)
                }
            })
    }

    override fun payWithGateway(
        paymentId: String,
        orderId: Int,
        base: Double,
        maintenance: Double,
        isRecurring: Boolean,
        gateway: Int
    ) {
        var theGateway = ""
        // Maps gateway 1, 2, 5, 6 and 7 to razorpay and 4 to mobikwik; 3 and any other value leave
        // the name empty.
        when (gateway) {
            1, 2 -> theGateway = "razorpay"
            3 -> {}
            4 -> theGateway = "mobikwik"
            5, 6, 7 -> theGateway = "razorpay"
        }
        view?.setLoading(true)
        // Logs the payment against the order with the user's token and id, the base amount and the
        // gateway name, with the fixed type order and a false flag.
        retrofit.create(ApiService::class.java).logPayment(
            authManager.accessToken,
            authManager.userId,
            paymentId,
            orderId,
            base,
            theGateway,
            "order",
            false
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    view?.setLoading(false)
                    // Loading is hidden for every error, but only authentication failures are
                    // reported, by expiring the session and offering a retry.
                    if (e is AuthenticationException) {
                        getAuthManager()?.setSessionExpired(true)
                        view?.onErrorRetry()
                    }
                }
                override fun onSuccess(t: String) {
                    view?.setLoading(false)
                    // The response string is passed to the view unchanged.
                    view?.onPaymentStatus(t)

                }
            })
    }

    /**
     * detach view from presenter
     * **/
    override fun detachView() {

        // Later callbacks still run but reach no view.
        view = null
    }

    /**
     * Clears the cart's coupon, then reloads the cart with isRemoveService true so the view knows
     * a removal caused the refresh.
     */
    override fun removeServiceFromCart(rowKey: String, fuelType: String, serviceId: Int) {
        val composite = DisposableHolder()
        composite.add(
            applyDiscountUseCase.removeCoupon(rowKey, fuelType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    applyCartByVehicle(
                        rowKey, fuelType, serviceId,
                        true
                    )
                    composite.dispose()
                }, { throwable ->
                    var message = "Unable To Add Service in Cart Service Entity"
                    if (StringUtils.isNotBlank(throwable.message)) {
                        message = throwable.message!!
                    }
                    // As in addServiceToCart, a failure is only logged and the cart is not
                    // reloaded.
                    logWarning(tag, message)
                    composite.dispose()
                }
                )
        )
    }

    /**
     * Clears the coupon like removeServiceFromCart but only tells the view the coupon is gone,
     * without reloading the cart.
     */
    override fun refreshCartView(rowKey: String, fuelType: String, serviceId: Int) {
        val composite = DisposableHolder()
        composite.add(
            applyDiscountUseCase.removeCoupon(rowKey, fuelType)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    view?.onCouponRemoved()
                    composite.dispose()
                }, { throwable ->
                    var message = "Unable To Add Service in Cart Service Entity"
                    if (StringUtils.isNotBlank(throwable.message)) {
                        message = throwable.message!!
                    }
                    // The view is not told of a failure, so it keeps showing the coupon.
                    logWarning(tag, message)
                    composite.dispose()
                }
                )
        )
    }


}

/*
 * Builds a local customer cart from a stored active lead and a fetched service map, then
 * broadcasts the resulting order. doWork only checks the input, clears the stored lead and starts
 * an RxJava chain. The chain runs fetchNewServices, then checkCartExists, then loadExistingCart
 * when a cart exists, then buildNewCart, which saves the cart and its items. After the items save,
 * fetchCartEntity reloads the cart and broadcastCustomerOrder sends it. The cartCount and
 * cartEntity fields carry state between these callbacks, which are observed on the main thread,
 * and the worker's result does not wait for any of them.
 */
package com.zenviro.pitstopcustomerapp.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.OrderManager
import unnamed.ServiceRepository3
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.AuthManager
import io.reactivex.schedulers.Schedulers
import unnamed.WorkerFactory
import unnamed.DisposableHolder
import unnamed.GetNewServiceListUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NetworkUtils
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.logInfo
import unnamed.logWarning

class CreateDynamicCartWorker(
    private val context: Context,
    params: WorkerParameters,
    private val createCustomerCartUseCase: ServiceRepository3, // UC for saving the customer cart
    private val getCustomerCartByVehicleUseCase: OrderManager, // UC for Getting Customer Cart Count Observable
    private val getNewServiceListUseCase: GetNewServiceListUseCase, // Getting All The new services
    private val authManager: AuthManager
) : CoroutineWorker(context, params) {
    /**
     * Holds the value getCartId reported for this row key and fuel. It stays 0 when that lookup
     * fails, and buildNewCart passes it unchanged to updateCartEntityInfo.
     */
    private var cartCount: Long = 0
    /**
     * Starts as an empty cart and is replaced by the stored cart when one is loaded. buildNewCart
     * then writes the lead's key, coupon and prepay values into whichever instance is held here.
     */
    private var cartEntity = CartEntity()
    /**
     * Succeeds only when EXTRA_ROW_KEY is a String and the stored lead JSON exists and parses to a
     * non-null ActiveLeads. Every other path zeroes the stored cart amount and item count, then
     * fails. Success means only that the async chain was started, not that a cart was saved.
     */
    override suspend fun doWork(): Result {
        if (inputData.hasKeyWithValueOfType(
                "EXTRA_ROW_KEY",
                String::class.java
            )
        ) { // check if values are present
            val gson = Gson()
            val json = authManager.getActiveLeadJson()
            if (json != null) {
                // Gson yields null for an empty string, which is what an earlier successful run
                // leaves stored. That case takes the failure path below.
                val activeLead = gson.fromJson(
                    json,
                    ActiveLeads::class.java
                )
                var isEstimateCreated: Boolean? = null

                // Fetching Params from the input data
                val searchRowKey = inputData.getString("EXTRA_ROW_KEY") as String
                // Unlike the row key, the fuel value is not checked before this line, so the cast
                // needs EXTRA_FUEL to be a non-null String. The vehicle id falls back to 0 when it
                // is absent.
                val searchFuelType = inputData.getString("EXTRA_FUEL") as String
                val searchVehicleId = inputData.getInt("EXTRA_VEHICLE_ID", 0)
                if (activeLead != null) { // Dont Herass the developer handle the Null
                    // load New Services List
                    authManager.setActiveLeadJson("")
                    // The stored lead is cleared just before this call, so each lead is used once
                    // and a second run with it fails. This call only subscribes; building and
                    // saving happen later in callbacks.
                    fetchNewServices(
                        searchRowKey, searchFuelType,
                        activeLead, searchVehicleId
                    )
                    isEstimateCreated = true
                }

                // when params are incorrect
                if (isEstimateCreated == null) {
                    // isEstimateCreated is still null here only when the lead JSON parsed to null.
                    logInfo(
                        "CreateDynamicCartWorker",
                        "Bad request params"
                    )
                    authManager.setCartAmount(0.0)
                    authManager.setCartItemCount(0)
                    return Result.failure()
                }
                return Result.success()
            }
            // Reached when no lead JSON is stored at all.
            println("CreateDynamicCartWorkerActive Lead is null")
            authManager.setCartAmount(0.0)
            authManager.setCartItemCount(0)
            // not returned; falls through to the reset below
            Result.failure()
        }
        // Reached when EXTRA_ROW_KEY is missing or is not a String, and also after the null-JSON
        // branch above.
        authManager.setCartAmount(0.0)
        authManager.setCartItemCount(0)
        return Result.failure()
    }

    /**
     * Loads the stored cart into cartEntity before building. If the load fails, buildNewCart still
     * runs, using the cart object already held.
     */
    private fun loadExistingCart(
        rowKey: String,
        fuel: String,
        lead: ActiveLeads,
        serviceMap: Map<String, NewService>
    ) {
        getCustomerCartByVehicleUseCase.getCart(
            rowKey, fuel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver2<CartEntity>() {
                public override fun onSuccess(cartEntity: CartEntity) {
                    setCartEntity(cartEntity)
                    buildNewCart(rowKey, fuel, lead, serviceMap)
                }

                public override fun onError(e: Throwable) {
                    buildNewCart(rowKey, fuel, lead, serviceMap)
                }
            })
    }

    /**
     * Chooses whether to reuse a cart. A positive result from getCartId is saved as cartCount and
     * loads the stored cart first; for example, 3 loads the existing cart, while 0 goes straight
     * to buildNewCart. An error also goes straight to buildNewCart and leaves cartCount at 0.
     */
    private fun checkCartExists(
        rowKey: String,
        fuel: String,
        activeLeads: ActiveLeads,
        serviceMap: Map<String, NewService>
    ) {
        getCustomerCartByVehicleUseCase.getCartId(
            rowKey, fuel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver2<Long>() {
                public override fun onSuccess(count: Long) {
                    setCartCount(count)
                    if (count > 0) { // existing cart
                        loadExistingCart(rowKey, fuel, activeLeads, serviceMap)
                    } else { // new cart
                        buildNewCart(rowKey, fuel, activeLeads, serviceMap)
                    }
                }

                public override fun onError(e: Throwable) {
                    buildNewCart(rowKey, fuel, activeLeads, serviceMap)
                }
            })
    }

    /**
     * Fetches the services, keyed by short key, for this row key, fuel and vehicle. On error it
     * prints the message and the chain stops, so no cart is built, saved or broadcast.
     */
    private fun fetchNewServices(
        rowKey: String,
        fuel: String,
        activeLeads: ActiveLeads,
        vehicleId: Int
    ) {
        getNewServiceListUseCase.api.fetchServiceMap(rowKey, fuel, vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<Map<String, NewService>>() {
                public override fun onSuccess(serviceMap: Map<String, NewService>) {
                    checkCartExists(rowKey, fuel, activeLeads, serviceMap)
                }

                public override fun onError(e: Throwable) {
                    println("Dynamic Cart " + e.message)
                }

                public override fun onComplete() {}
            })
    }

    /**
     * Reloads the cart from storage so the broadcast order reflects what was saved, then disposes
     * the items save subscription.
     */
    private fun onCartSaved(
        rowKey: String,
        fuel: String,
        compositeDisposable: DisposableHolder
    ) {
        fetchCartEntity(rowKey, fuel)
        compositeDisposable.dispose()
    }

    /**
     * Logs the cart-save error message, or a fixed text when the message is null or blank.
     */
    private fun logCartException(throwable: Throwable?) {
        logWarning(
            "Exception: ",
            if (StringUtils.isNotBlank(throwable?.message)) {
                requireNotNull(throwable?.message)
            } else {
                "Cart Exception is empty"
            }
        )
    }

    /**
     * Logs the same way as logCartException, then disposes the items-save holder so that
     * subscription is released on failure too.
     */
    private fun logSaveException(
        compositeDisposable: DisposableHolder,
        throwable: Throwable?
    ) {
        logWarning(
            "Exception",
            if (StringUtils.isNotBlank(throwable?.message)) {
                requireNotNull(throwable?.message)
            } else {
                "Exception is empty"
            }
        )
        compositeDisposable.dispose()
    }

    private fun logCartUpdated() {
        logWarning(
            "Cart Entity Updated: ",
            "Cart Entity Inserted / Updated"
        )
    }

    /**
     * Does nothing unless the lead's appKey matches the current app key, ignoring case. Otherwise
     * each estimate short key found in newServiceMap becomes one ServicesEntity. Keys missing from
     * the map, or mapped to null, are skipped. A FASTag service is put on the cart instead of in
     * the item list.
     */
    private fun buildNewCart(
        rowKey: String,
        fuel: String,
        activeLead: ActiveLeads,
        newServiceMap: Map<String, NewService>
    ) {
        if (!activeLead.appKey.equals(authManager.getAppKey(), ignoreCase = true)) return
        val cartItems: ArrayList<ServicesEntity> = ArrayList<ServicesEntity>()
        val orderingServices: ArrayList<String> = ArrayList<String>()

        // Filter Services Order And remove Duplicates
        for ((key) in activeLead.estimateItemMap.entries) {
            if (!orderingServices.contains(key)) orderingServices.add(key)
        }

        // Creating Customer Cart
        // Adding Customer Details
        cartEntity.setCartKey(NetworkUtils.joinKey(
            rowKey, fuel,
            authManager.getAppKey()
        ))
        // Coupon data is copied only when the lead has a non-blank description. Otherwise any
        // coupon already on a loaded cart is left as it was.
        if (StringUtils.isNotBlank(activeLead.discountDescription)) {
            cartEntity.couponCode = activeLead.discountDescription
            cartEntity.discountAmount = activeLead.discount
            cartEntity.isUserAddCoupon = false
        }
        // Sets isPrepay to exactly 1 or 0. prepaidAmount is copied only for prepaid leads, so a
        // loaded cart keeps its old amount when the lead is not prepaid.
        if (activeLead.isPrepay == 1) {
            cartEntity.isPrepay = 1
            cartEntity.prepaidAmount = activeLead.prepaidAmount
        } else {
            cartEntity.isPrepay = 0
        }
        // Finding Services and merging It With The Price And Save it in Cart Items
        for (shortKey in orderingServices) { // Running for all works On Lead
            // Check if the lead belongs to the current appKey
            if (activeLead.appKey.equals(authManager.getAppKey(), ignoreCase = true)) {
                if (newServiceMap.isNotEmpty() && newServiceMap
                        .containsKey(shortKey)
                ) { // if items contains works
                    val items = newServiceMap[shortKey]
                    if (items != null) {
                        // This item key is built from the lead's own row key, fuel type and app
                        // key, not from the rowKey parameter it shadows. It therefore matches the
                        // cart key only when those values agree.
                        val rowKey = NetworkUtils.joinKey(
                            activeLead.rowKey,
                            activeLead.fuelType, activeLead.appKey
                        )
                        val cartItem = ServicesEntity()
                        cartItem.setCartKey(rowKey)
                        cartItem.setServiceId(items.getId()!!)
                        // With service meta, the name, icon and slot switch come from the meta.
                        // Without it, the name comes from the service and the icon URL is built
                        // from its SKU.
                        if (items.getServiceMeta() != null) {
                            cartItem.name = items.getServiceMeta().getName()
                            cartItem.iconUrl = items.getServiceMeta().getIconUrl()
                            if (items.getServiceMeta().getSlotSwitch() != null) {
                                cartItem.setSlotSwitch(
                                    items.getServiceMeta().getSlotSwitch()
                                )
                            }
                        } else {
                            cartItem.iconUrl =
                                "https://images.example/assets/img/" + items.getSku() + ".png"
                            cartItem.name = items.getName()
                        }
                        cartItem.setType(items.getType())
                        cartItem.serviceSlot = items.getServiceSlot()
                        cartItem.serviceClass = items.getServiceClass()
                        val subServices =
                            ArrayList<NewOrderServiceItem>()
                        // For a "Custom Service" (case-insensitive), the grand total is the sum of
                        // the lead's estimate item totals under the matching key. For example,
                        // items of 300.0 and 450.0 give 750.0. Other services keep the grand total
                        // from the fetched service.
                        var customBillAmount = 0.0
                        // Every estimate item whose key equals the service short key, ignoring
                        // case, becomes a sub-service with its id, name, total and type, whatever
                        // the service is named.
                        for ((key, value) in activeLead.estimateItemMap.entries) {
                            if (key.equals(items.shortKey, ignoreCase = true)) {
                                for (estimateItem in value) {
                                    val newOrderServiceItem =
                                        NewOrderServiceItem()
                                    newOrderServiceItem.id = estimateItem.id
                                    newOrderServiceItem.name = estimateItem.name
                                    newOrderServiceItem.totalPrice = estimateItem.itemTotal
                                    newOrderServiceItem.itemType = estimateItem.itemType
                                    subServices.add(newOrderServiceItem)
                                    if ("Custom Service".equals(
                                            cartItem.name,
                                            ignoreCase = true
                                        )
                                    ) {
                                        customBillAmount += estimateItem.itemTotal
                                    }
                                }
                            }
                        }
                        if ("Custom Service".equals(cartItem.name, ignoreCase = true)) {
                            cartItem.setGrandTotal(customBillAmount)
                        } else {
                            cartItem.setGrandTotal(items.getGrandTotal().toDouble())
                        }
                        cartItem.setServiceItems(subServices)
                        cartItem.setShortKey(items.shortKey)
                        // True only when the meta exists and its flag equals exactly 1. A null
                        // meta or a null flag gives false.
                        val hasSearchableIssues =
                            items.getServiceMeta() != null && items.getServiceMeta()
                                .getHasSearchableIssues() != null && items.getServiceMeta()
                                .getHasSearchableIssues() == 1
                        cartItem.setHasSearchableIssues(hasSearchableIssues)
                        // isDoorstep is only ever set to true here, so it stays at its default for
                        // other convenience types.
                        if ("doorstep".equals(items.convenienceType, ignoreCase = true)) {
                            cartItem.isDoorstep = true
                        }
                        cartItem.serviceKey = items.shortKey
                        cartItem.scheduleServiceId = activeLead.scheduleserviceId
                        // A service whose meta name contains "FASTag" (case-sensitive) goes onto
                        // cartEntity.fasTagService and is left out of cartItems. With several such
                        // services, the last one wins.
                        if (items.getServiceMeta() != null
                            && items.getServiceMeta().getName().contains("FASTag")
                        ) {
                            cartEntity.fasTagService = cartItem
                            continue
                        }
                        cartItems.add(cartItem)
                    }
                }
            }
        }
        // Both saves run at the same time with no ordering between them. The cart save is kept in
        // its own holder, so disposing the items holder does not cancel it.
        val compositeDisposable = DisposableHolder()
        val cartDisposable = DisposableHolder()
        cartDisposable.add(
            createCustomerCartUseCase.updateCartEntityInfo(
                cartEntity, cartCount
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { logCartUpdated() },
                    { throwable: Throwable? ->
                        logCartException(
                            throwable
                        )
                    }
                )
        )
        // Only a successful items save leads to the reload and the broadcast. This holder is
        // disposed on either outcome, while the cart-save holder is not touched.
        compositeDisposable.add(
            createCustomerCartUseCase.saveCartItems(cartItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onCartSaved(rowKey, fuel, compositeDisposable) },
                    { throwable: Throwable? ->
                        logSaveException(
                            compositeDisposable,
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * On a load error the order is still placed, using an empty CartEntity instead of the stored
     * cart.
     */
    private fun fetchCartEntity(
        rowKey: String,
        fuel: String
    ) {
        getCustomerCartByVehicleUseCase.getCart(
            rowKey, fuel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver2<CartEntity>() {
                public override fun onSuccess(cartEntity: CartEntity) {
                    setCartEntity(cartEntity)
                    broadcastCustomerOrder(rowKey, fuel, cartEntity)
                }

                public override fun onError(e: Throwable) {
                    broadcastCustomerOrder(rowKey, fuel, CartEntity())
                }
            })
    }

    /**
     * Sends the placed order as EXTRA_CUSTOMER_ORDER on a local DYNAMIC_CART broadcast, so only
     * receivers registered inside this app's process get it. A failed placeOrder zeroes the stored
     * item count and sends nothing.
     */
    private fun broadcastCustomerOrder(
        rowKey: String,
        fuel: String,
        cartEntity: CartEntity
    ) {
        getCustomerCartByVehicleUseCase.placeOrder(
            rowKey, fuel,
            cartEntity
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver2<CustomerOrder>() {
                public override fun onSuccess(customerOrder: CustomerOrder) {
                    val intent = Intent("DYNAMIC_CART")
                    intent.putExtra("EXTRA_CUSTOMER_ORDER", customerOrder)
                    LocalBroadcastManager.getInstance(
                        context
                    ).sendBroadcast(intent)
                }

                public override fun onError(e: Throwable) {
                    authManager.setCartItemCount(0)
                }
            })
    }

    /**
     * Called from the main-thread callbacks after a stored cart is loaded, replacing the instance
     * that buildNewCart fills in.
     */
    fun setCartEntity(cartEntity: CartEntity) {
        this.cartEntity = cartEntity
    }

    /**
     * Called from checkCartExists with the raw result of getCartId before it is compared with 0.
     */
    fun setCartCount(cartCount: Long) {
        this.cartCount = cartCount
    }

    /**
     * Builds a new worker from freshly provided dependencies on each call, so cartCount and
     * cartEntity never carry over between runs.
     */
    class CreateDynamicCartWorkerFactory @Inject constructor(
        private val contextProvider: javax.inject.Provider<Context>,
        private val createCustomerCartUseCaseProvider: javax.inject.Provider<ServiceRepository3>,
        private val getCustomerCartByVehicleUseCaseProvider: javax.inject.Provider<OrderManager>,
        private val getNewServiceListUseCaseProvider: javax.inject.Provider<GetNewServiceListUseCase>,
        private val authManagerProvider: javax.inject.Provider<AuthManager>
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            // The appContext argument is not used; the worker gets its Context from the injected
            // provider.
            val context = contextProvider.get()
            val createCustomerCartUseCase = createCustomerCartUseCaseProvider.get()
            val getCustomerCartByVehicleUseCase =
                getCustomerCartByVehicleUseCaseProvider.get()
            val getNewServiceListUseCase = getNewServiceListUseCaseProvider.get()
            val authManager = authManagerProvider.get()
            return CreateDynamicCartWorker(
                context, workerParameters, createCustomerCartUseCase
                , getCustomerCartByVehicleUseCase, getNewServiceListUseCase
                , authManager
            )
        }
    }
}

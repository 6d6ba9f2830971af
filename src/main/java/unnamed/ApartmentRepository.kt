/*
 * Talks to the apartment API and keeps the cart database in step with what the customer picks.
 * Apartment details and apartment service lists are cached in two in-memory maps, so repeated
 * lookups skip the network. addServicesToCart reads only from the services map, so
 * getApartmentServices must have succeeded for the same make, row and fuel first. Cart writes
 * build a key of the form rowKey_fuel_appKey; for example, "r1", "Petrol" and "a" give
 * "r1_petrol_a". That key links the service row to its coupon row.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.apartment.AddApartmentResponse
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentDetails
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServices
import com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductRequest
import com.zenviro.pitstopcustomerapp.data.models.apartment.ClaimProductResponse
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity
import com.zenviro.pitstopcustomerapp.exceptions.ServiceNotFoundException
import retrofit2.Retrofit

import java.util.Date
import java.util.Locale

class ApartmentRepository(val retrofit: Retrofit,
                          val authManager: AuthManager,
                          val executor: AppExecutors,
                          val customerDatabase: CustomerDatabase) {

    /**
     * Keyed by the lowercased app key alone, so a later call with another apartment name under the
     * same app key gets the stored details back.
     */
    private val apartmentDetailMap: HashMap<String, ApartmentDetails> = HashMap()

    /**
     * Keyed as "makeId_rowKey_fuelType" with the fuel type's case kept as given; entries are added
     * and never removed here.
     */
    private val apartmentServicesMap: HashMap<String, ApartmentServices> = HashMap()

    /**
     * On success the response passes through unchanged, but first its user details are copied into
     * authManager. Cart rows for the request's customer id get the new name, email and
     * verification flag on the background executor, so the future can complete before that update
     * lands.
     */
    fun claimProduct(claimProductRequest: ClaimProductRequest): ApiFuture<ClaimProductResponse> {
        return retrofit.create(ApiService::class.java)
                .claimProduct(authManager.authToken, authManager.userId, claimProductRequest)
                .flatMap {
                    authManager.setCustomerId(it.userDetails.customerId)
                    authManager.setName(it.userDetails.name)
                    authManager.setEmail(it.userDetails.email)
                    executor.getBackgroundExecutor()
                            .execute {
                                customerDatabase.cartDao().updateCustomerProfile(it.userDetails.name, it.userDetails.email,
                                        it.userDetails.isEmailVerified, claimProductRequest.customerId)
                            }
                    ApiFuture.just(it)
                }
    }

    private fun applyCouponAsync(rowKey: String, serviceSku: String, couponCode: String,
                                 couponId: Int, couponType: String, discount: Double) {
        // Builds the same cart key as saveCartEntity, so this updates the coupon on the row that
        // entity created.
        val rowKeyFuelType = rowKey + "_" + serviceSku.lowercase(Locale.getDefault()) + "_" + authManager.appKey
        executor.getBackgroundExecutor()
                .execute { customerDatabase.cartDao().updateCartCoupon(rowKeyFuelType, couponCode, discount, couponId, couponType, false) }
    }

    private fun addCartItem(rowKey: String, serviceSku: String, couponCode: String,
                            couponId: Int, couponTitle: String, ttl: Long, appKey: String, discount: Double) {
        // A positive ttl means a cart row is taken to exist and only its coupon changes; otherwise
        // a fresh row is written with prepay set to 0.
        if (ttl > 0) {
            applyCouponAsync(rowKey, serviceSku, couponCode, couponId, couponTitle, discount)
        } else {
            val cartEntity = CartEntity()
            cartEntity.setCartKey(rowKey + "_" + serviceSku.lowercase(Locale.getDefault()) + "_" + appKey)
            cartEntity.setCouponCode(couponCode)
            cartEntity.setCouponType(couponTitle)
            cartEntity.setCouponId(couponId)
            cartEntity.setDiscount(discount)
            cartEntity.isPrepay = 0
            // The cart key set above is set again inside saveCartEntity from authManager.appKey.
            saveCartEntity(cartEntity, rowKey, serviceSku)
        }
    }

    fun addServicesToCart(rowKey: String, fuel: String, serviceId: Int,
                          sortKey: String,
                          newOrderServiceItems: List<ClubbedServiceItem>, orderId: Int,
                          discount: Double, serviceCouponCode: String, couponTitle: String,
                          couponDesc: String, removeCart: Boolean, ttl: Long,
                          isNeedToResetCartKey: Boolean, service: NewService): ApiCallBuilder {
        // Same shape as getApartmentServices' cache key, so orderId must match the makeId used
        // there.
        val key = orderId.toString() + "_" + rowKey + "_" + fuel
        val cartKey = rowKey + "_" + fuel.lowercase(Locale.getDefault()) + "_" + authManager.appKey
        if (apartmentServicesMap.isEmpty() || !apartmentServicesMap.containsKey(key)) {
            throw ServiceNotFoundException()
        }
        val serviceList = apartmentServicesMap[key]!!.services
        val servicesEntity = ServicesEntity()
        for (orderService in serviceList) {
            // The first service whose id equals serviceId and whose short key matches, ignoring
            // case, fills servicesEntity; break stops the search. With no match the steps after
            // the loop still run on the empty entity.
            if (orderService.id != null && serviceId == orderService.id && sortKey.equals(orderService.shortKey, ignoreCase = true)) {
                val serviceMeta = orderService.serviceMeta
                with (servicesEntity) {
                    id = orderService.id
                    setCartKey(cartKey)
                    name = if (serviceMeta != null) serviceMeta.name else orderService.name
                    // Without service metadata, the icon path is built from the service's sku.
                    iconUrl = if (serviceMeta != null) serviceMeta.iconUrl else "https://assets.garage.example/assets/img/" + orderService.sku + ".png"
                    serviceType = orderService.type
                    serviceClass = orderService.serviceClass
                    serviceSlot = orderService.serviceSlot
                    slotSwitch = serviceMeta?.slotSwitch ?: false
                    setShortKey(orderService.shortKey)
                    hasSearchableIssues = if (serviceMeta != null) serviceMeta.hasSearchableIssues else 0
                    setDoorstep("doorstep".equals(orderService.convenienceType, ignoreCase = true))
                    // True only when the metadata exists and its searchable-issue flag is exactly
                    // 1.
                    selectIssue = serviceMeta != null && serviceMeta.hasSearchableIssues != null && serviceMeta.hasSearchableIssues == 1
                    serviceKey = orderService.shortKey
                    isServiceFree = orderService.isServiceFree
                    this.serviceCouponCode = serviceCouponCode
                    serviceCouponAmount = discount
                    this.couponTitle = couponTitle
                    this.couponDescription = couponDesc
                    partsTotal = orderService.partsTotal ?: 0.0
                }
                if (!ListUtils2.hasItems(newOrderServiceItems)) {
                    var serviceItemPrice = 0.00
                    if (ListUtils2.hasItems(service.serviceItemList)) {
                        serviceItemPrice = orderService.grandTotal.toDouble()
                        servicesEntity.setGrandTotal(serviceItemPrice)
                        servicesEntity.setServiceItems(orderService.serviceItemList)
                    } else {
                        for (item in service.serviceItemList) {
                            if (item.isAddedInCart) {
                                serviceItemPrice += item.totalPrice.toDouble()
                            }
                        }
                        servicesEntity.setGrandTotal(serviceItemPrice)
                        servicesEntity.setServiceItems(service.serviceItemList)
                    }
                    servicesEntity.setClubbedServices(newOrderServiceItems)
                } else {
                    // Collects the items of every clubbed group marked as added and sums their
                    // prices. For example, added groups totalling 100 and 50 and one unadded group
                    // of 70 give 150, and the entity is marked customized.
                    val localServiceItemDoList: MutableList<NewOrderServiceItem> = ArrayList()
                    if (ListUtils2.hasItems(newOrderServiceItems)) {
                        var priceTotal = 0.0
                        servicesEntity.setClubbedServices(newOrderServiceItems)
                        for (clubbedServiceItem in newOrderServiceItems) {
                            if (clubbedServiceItem.isAddedInCart) {
                                localServiceItemDoList.addAll(clubbedServiceItem.serviceItemId)
                                for (newOrderServiceItem in clubbedServiceItem.serviceItemId) {
                                    priceTotal += newOrderServiceItem.totalPrice.toDouble()
                                }
                            }
                        }
                        servicesEntity.setServiceItems(localServiceItemDoList)
                        servicesEntity.setCustomized(true)
                        servicesEntity.setGrandTotal(priceTotal)
                        servicesEntity.setClubbedServices(newOrderServiceItems)
                    }
                }
                break
            }
        }
        // Stamps the current time in milliseconds as a string and flags the profile as changed
        // before any cart write.
        authManager.setLastCartUpdated(Date().time.toString())
        authManager.setProfileUpdated(true)
        // The coupon row is written when a reset is asked for or when the cart is not being
        // removed; with removeCart true and no reset, only the service row is inserted.
        if (isNeedToResetCartKey) {
            addCartItem(rowKey, fuel, servicesEntity.serviceCouponCode, servicesEntity.serviceMetaId,
                    servicesEntity.couponTitle, ttl, authManager.appKey, discount)
        } else if (!removeCart) {
            addCartItem(rowKey, fuel, servicesEntity.serviceCouponCode, servicesEntity.serviceMetaId,
                    servicesEntity.couponTitle, ttl, authManager.appKey, discount)
        }
        // Hands back the DAO's call builder for the service row rather than running the insert on
        // the executor as the coupon writes do.
        return customerDatabase.cartDao().insertCartService(servicesEntity)
    }

    private fun saveCartEntity(cartEntity: CartEntity, rowKey: String, serviceSku: String) {
        val cartKey = rowKey + "_" + serviceSku.lowercase(Locale.getDefault()) + "_" + authManager.appKey
        cartEntity.setCartKey(cartKey)
        executor.getBackgroundExecutor()
                .execute { customerDatabase.cartDao().insertCart(cartEntity) }
    }

    fun addApartment(apartmentName: String): ApiFuture<AddApartmentResponse> {
        return retrofit.create(ApiService::class.java)
                .addApartment(
                        authManager.authToken,
                        authManager.userId,
                        authManager.customerId,
                        apartmentName,
                        authManager.appKey)
    }

    fun getApartmentDetails(apartmentName: String): ApiFuture<ApartmentDetails> {
        val mapKey = authManager.appKey.lowercase(Locale.getDefault())
        // A cache hit returns at once without a request.
        return if (!apartmentDetailMap.isEmpty() && apartmentDetailMap.containsKey(mapKey)) {
            ApiFuture.just(apartmentDetailMap[mapKey])
        } else retrofit.create(ApiService::class.java)
                .getApartmentDetails(
                        authManager.authToken,
                        authManager.userId,
                        authManager.appKey,
                        apartmentName)
                .flatMap {
                    apartmentDetailMap[mapKey] = it
                    ApiFuture.just(it)
                }
    }

    fun getApartments(): ApiFuture<List<ApartmentResponseData>> {
        return retrofit.create(ApiService::class.java)
                .getApartments(authManager.authToken, authManager.userId, authManager.appKey)
    }

    fun getApartmentServices(makeId: Int, rowKey: String, fuelType: String): ApiFuture<ApartmentServices> {
        val makeKey = "$makeId" + "_" + rowKey + "_" + fuelType
        // A cache hit skips the network; a miss stores the fetched result under the same key.
        return if (!apartmentServicesMap.isEmpty() && apartmentServicesMap.containsKey(makeKey)) {
            ApiFuture.just(apartmentServicesMap[makeKey])
        } else retrofit.create(ApiService::class.java)
                .getApartmentServices(
                        authManager.authToken,
                        authManager.userId, authManager.appKey,
                        makeId, rowKey,
                        fuelType)
                .flatMap {
                    apartmentServicesMap[makeKey] = it
                    ApiFuture.just(it)
                }
    }
}

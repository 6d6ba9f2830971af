/*
 * Drives an apartment address screen: it loads the default vehicle and its cart to fill in
 * services, creates or edits customer addresses, and writes the default address into the cart.
 * Every Rx chain here subscribes on networkScheduler and observes on mainScheduler, so view calls
 * run on the main scheduler. View callbacks go through the nullable view, set by attachView and
 * cleared by detachView. The loadVehicleDetail chain stores cartId, and saveCartEntity later reads
 * it. If selectDefaultAddress runs before a cart id has resolved, it sends 0.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.Address
import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException

class ApartmentAddressPresenter(
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val addCustomerAddress: AddCustomerAddressUseCase,
    private val editCustomerAddress: EditCustomerAddressUseCase,
    val authManager: AuthManager,
    private val defaultVehicleUseCase: DefaultVehicleUseCase,
    private val getCustomerCartByVehicleUseCase: OrderManager,
    private val setAddressForOrderUseCase: SetAddressForOrderUseCase,
) : ApartmentAddressContract {

    /**
     * Every use is null-safe, so results that arrive after detachView reach no view and are
     * dropped without error.
     */
    private var view: ApartmentAddressView? = null
    /**
     * Stays 0 until resolveCartId succeeds. It is overwritten with whatever id comes back,
     * including 0 or a negative value, and is passed as-is to saveCartAddress.
     */
    private var cartId: Long = 0

    override fun attachView(view: ApartmentAddressView?) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    /**
     * Starts the chain vehicle → cart id → cart → order → populateServices. If the vehicle fails
     * to load, the error is only logged and no later step runs.
     */
    override fun loadVehicleDetail() {
        defaultVehicleUseCase.defaultVehicle
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<OrderVehicleDetail>() {
                override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    view?.setVehicleDetail(orderVehicleDetail)
                    resolveCartId(orderVehicleDetail.rowKey, orderVehicleDetail.type)
                }

                override fun onError(e: Throwable) {
                    // A null or blank message falls back to the fixed text, so the log line is
                    // never empty.
                    val errorMessage = e.message?.takeIf { it.isNotBlank() } ?: "Vehicle Detail Exception"
                    logWarning("Vehicle Details Error ", errorMessage)
                }
            })
    }

    /**
     * A positive id fetches the stored cart. Zero, a negative id or an error each go straight to
     * loadCustomerOrder with a new empty CartEntity, so services are still loaded. On error,
     * cartId keeps its previous value.
     */
    private fun resolveCartId(rowKey: String?, fuelType: String?) {
        getCustomerCartByVehicleUseCase.getCartId(rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<Long>() {
                override fun onSuccess(cartId: Long) {
                    this@ApartmentAddressPresenter.cartId = cartId
                    if (cartId > 0) {
                        fetchCartEntity(rowKey, fuelType)
                    } else {
                        loadCustomerOrder(rowKey, fuelType, CartEntity())
                    }
                }

                override fun onError(e: Throwable) {
                    loadCustomerOrder(rowKey, fuelType, CartEntity())
                }
            })
    }

    /**
     * A failed cart fetch is not fatal: the order is still loaded, using an empty CartEntity
     * instead of the stored one.
     */
    private fun fetchCartEntity(rowKey: String?, fuelType: String?) {
        getCustomerCartByVehicleUseCase.getCart(rowKey, fuelType)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CartEntity>() {
                override fun onSuccess(cartEntity: CartEntity) {
                    loadCustomerOrder(rowKey, fuelType, cartEntity)
                }

                override fun onError(e: Throwable) {
                    loadCustomerOrder(rowKey, fuelType, CartEntity())
                }
            })
    }

    /**
     * Only EmptyCartException has an effect: it resets the stored cart count to 0 and the total to
     * 0.0. Other errors are swallowed, and the view is left as it was.
     */
    private fun loadCustomerOrder(rowKey: String?, fuelType: String?, cartEntity: CartEntity?) {
        getCustomerCartByVehicleUseCase.placeOrder(rowKey, fuelType, cartEntity)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver2<CustomerOrder>() {
                override fun onSuccess(customerOrder: CustomerOrder) {
                    view?.populateServices(customerOrder)
                }

                override fun onError(e: Throwable) {
                    if (e is EmptyCartException) {
                        authManager.setCartCount(0)
                        authManager.setCartTotal(0.0)
                    }
                }
            })
    }

    /**
     * Uses only the first address with defAddress == 1. For example, with flags [0, 1, 1] the
     * second address is saved and the third is ignored. If no address is flagged, nothing is
     * stored or saved.
     */
    override fun selectDefaultAddress(rowKey: String, fuelType: String, addresses: List<Address>) {
        for (address in addresses) {
            if (address.defAddress == 1) {
                val entity = AddressEntity.Builder().id(address.id)
                    .line1(address.line1)
                    .line2(address.line2)
                    .city(address.city)
                    .addressType(address.addressType)
                    .country(address.country)
                    .state(address.state)
                    .latitude(address.latitude)
                    .longitude(address.longitude)
                    .pincode(address.pincode)
                    .tagType(address.tagType)
                    .tag(address.tag)
                    .defAddress(address.defAddress)
                    .apartmentId(address.apartmentId)
                    .build()
                // Location and address id are stored in authManager before the cart save starts,
                // so they stay changed even if the save fails.
                authManager.setLatitude(address.latitude.toDouble())
                authManager.setLongitude(address.longitude.toDouble())
                authManager.setAddressId(address.id)
                saveCartEntity(entity, rowKey, fuelType)
                return
            }
        }
    }
    /**
     * The lambdas capture the holder before the subscription exists. The subscription is handed to
     * it after subscribe returns, and both callbacks dispose it through the holder.
     */
    private fun saveCartEntity(entity: AddressEntity, rowKey: String?, fuelType: String?) {
        var holder = DisposableHolder()

        var subscribe = setAddressForOrderUseCase
            .saveCartAddress(rowKey, fuelType, entity, cartId)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { onAddressSaved(holder) },
                { e -> onAddressSaveError(holder, e) }
            )
        holder.set(subscribe)
    }


    /**
     * Hides progress and re-enables confirm before navigating, then releases the subscription.
     */
    private fun onAddressSaved(holder: DisposableHolder) {
        view?.showProgress(false)
        view?.setConfirmEnabled(true)
        view?.navigateNext()
        holder.dispose()

    }
    /**
     * Resets the same controls as the success path but stays on the screen, logging the message or
     * a fixed fallback when it is null or blank.
     */
    private fun onAddressSaveError(holder: DisposableHolder, e: Throwable) {
        view?.showProgress(false)
        view?.setConfirmEnabled(true)
        val errorMessage = e.message?.takeIf { it.isNotBlank() } ?: "Unable To Set Address in Cart Entity"
        logWarning("ApartmentAddressPresenter", errorMessage)
        holder.dispose()
    }

    /**
     * Confirm stays disabled and progress shown until CustomerDetailsObserver reacts.
     * shouldStartDate is stored as the address's isDefault flag.
     */
    override fun saveApartmentAddress(
        address: ApartmentResponseData,
        addressType: String,
        line2: String,
        line1: String,
        shouldStartDate: Boolean,
        fromAddresses: Boolean
    ) {
        view?.setConfirmEnabled(false)
        view?.showProgress(true)

        // Split on commas, the second piece becomes the city and the first word of the first piece
        // becomes the state. With fewer than two pieces, the city is left empty.
        val addressParts = address.address.split(",").toList()
        // Example: "Tower A Road, New Delhi, 110001" splits into ["Tower A Road", " New Delhi", "
        // 110001"], so city is " New Delhi" and state is "Tower".
        val city = addressParts.getOrElse(1) { "" }
        // split always returns at least one element, so index 0 cannot go out of range, even when
        // the text has no comma.
        val state = addressParts[0].split(" ")[0]

        val payload = Address().apply {

            latitude = address.latitude
            longitude = address.longitude
            this.addressType = addressType
            // This trim drops every leading and trailing character with a code at or below a
            // space, which includes control characters as well as spaces.
            this.line1 = line1.trim { it <= ' ' }
            this.line2 = line2.trim { it <= ' ' }
            // Removes inner spaces too, so " New Delhi" is stored as "NewDelhi". The state gets
            // the same treatment.
            this.city = city.replace(" ", "")
            this.locality = address.locality.trim { it <= ' ' }
            this.pincode = address.pinCode.toString()
            this.country = "India"
            this.state = state.replace(" ", "")
            isDefault = shouldStartDate
            apartmentId = address.id
            name = address.name.trim { it <= ' ' }

        }

        // The use case reads the address from this map under the "ADDRESS" key.
        val addressMap = HashMap<String, Any>()
        addressMap["ADDRESS"] = payload
        addCustomerAddress.execute(addressMap)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(CustomerDetailsObserver(fromAddresses))
    }

    override fun updateAddress(
        address: Address,
        addressType: String,
        line2: String,
        line1: String,
        orderId: Int
    ) {
        view?.setConfirmEnabled(false)
        view?.showProgress(true)

        // Mutates the caller's Address in place, so the new type and lines remain on that object
        // even if the edit fails.
        address.addressType = addressType
        address.line1 = line1
        address.line2 = line2

        // The map type allows null values. The order id travels beside the address under
        // "ORDER_ID".
        val addressMap = HashMap<String, Any?>()
        addressMap["ADDRESS"] = address
        addressMap["ORDER_ID"] = orderId
        editCustomerAddress.execute(addressMap)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(SetAddressObserver(orderId, address))
    }

    /**
     * Confirm is enabled only when all three inputs are non-empty. Whitespace-only text still
     * counts as filled.
     */
    override fun validateAddressInput(line1: String, line2: String, addressType: String) {
        view?.setConfirmEnabled(line1.isNotEmpty() && line2.isNotEmpty() && addressType.isNotEmpty())
    }

    /**
     * With fromAddresses true, the returned address list is shown on the same screen. Otherwise
     * progress is hidden and the view moves on.
     */
    private inner class CustomerDetailsObserver(private val fromAddresses: Boolean) :
        ResultObserver<CustomerDetails>() {
        override fun onSuccess(customerDetails: CustomerDetails) {
            if (fromAddresses) {
                view?.showAddresses(customerDetails.addressList)
            } else {
                view?.showProgress(false)
                view?.navigateNext()
            }
        }

        override fun onError(e: Throwable) {
            view?.showProgress(false)
            view?.setConfirmEnabled(true)
            // Any error resets progress and confirm. An AuthenticationException also marks the
            // session expired and asks the view to sign in again.
            if (e is AuthenticationException) {
                authManager.isSessionExpired = true
                view?.onAuthenticationRequired()
            }
        }

        override fun onComplete() {
            onFinish()
        }
    }

    /**
     * On success, the edited address's coordinates are stored only when orderId > 0. For example,
     * orderId 0 leaves the stored location unchanged but still navigates next.
     */
    private inner class SetAddressObserver(
        private val orderId: Int,
        private val address: Address
    ) : ResultObserver<CustomerDetails>() {
        override fun onSuccess(customerDetails: CustomerDetails) {
            if (orderId > 0) {
                authManager.setLatitude(address.latitude.toDouble())
                authManager.setLongitude(address.longitude.toDouble())
            }
            view?.showProgress(false)
            view?.navigateNext()
        }

        override fun onError(e: Throwable) {
            view?.showProgress(false)
            view?.setConfirmEnabled(true)
            // Authentication failures are handled as in CustomerDetailsObserver: the session is
            // flagged expired and the view is asked to re-authenticate.
            if (e is AuthenticationException) {
                authManager.isSessionExpired = true
                view?.onAuthenticationRequired()
            }
        }

        /**
         * Completion leaves the button and progress as onSuccess or onError set them.
         */
        override fun onComplete() {
            onFinish()
        }
    }
}

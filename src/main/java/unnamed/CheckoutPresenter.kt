/*
 * Drives a checkout screen by chaining RxJava calls that run on the network scheduler and deliver
 * results on the main scheduler. loadApartments turns the loader on and lists apartments, then on
 * request continues to loadVehicleDetail. The default vehicle's rowKey and type then pass through
 * verifyCart, through loadCart when a cart id exists, and on to placeOrder, which ends loading and
 * shows the order. Each callback reaches the view through a nullable reference, so results that
 * arrive after detachView are dropped, and failures in the cart lookup fall back to placing an
 * order with an empty CartEntity.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyCartException

class CheckoutPresenter(
        private val networkScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val authManager: AuthManager,
        private val apartmentUseCase: ApartmentUseCase,
        private val defaultVehicleUseCase: DefaultVehicleUseCase,
        private val getCustomerCartByVehicleUseCase: OrderManager
) : Presenter {

    /**
     * Null while detached; every update goes through view?.
     */
    private var view: CartView? = null

    override fun attachView(view: CartView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    /**
     * On error only the loader stops, and the view gets no error message.
     */
    override fun loadVehicleDetail() {
        defaultVehicleUseCase.getDefaultVehicle()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                    override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                        view?.showVehicleDetail(orderVehicleDetail)
                        // Carries on with the vehicle's rowKey and type while the loader stays on.
                        verifyCart(
                                orderVehicleDetail.rowKey,
                                orderVehicleDetail.type
                        )

                    }

                    override fun onError(e: Throwable) {
                        view?.setLoading(false)
                    }
                })
    }

    override fun loadApartments(loadVehicleDetail: Boolean) {
        view?.setLoading(true)
        apartmentUseCase.getApartments()
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<List<ApartmentResponseData>>() {
                    override fun onSuccess(apartments: List<ApartmentResponseData>) {
                        view?.showApartments(apartments)
                        // When true, the loader stays on until the vehicle and order steps finish.
                        if (loadVehicleDetail) {
                            loadVehicleDetail()
                        } else {
                            view?.setLoading(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.setLoading(false)
                        // AuthenticationException gets its own message, and every other error gets
                        // the generic one.
                        if (e is AuthenticationException) view?.showAuthenticationError() else view?.showError()
                    }
                })
    }

    fun verifyCart(rowKey: String, type: String) {
        getCustomerCartByVehicleUseCase.getCartId(
                rowKey,
                type)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<Long>() {
                    override fun onSuccess(cartId: Long) {
                        // Only a positive id counts as an existing cart; an id of 0 or below, like
                        // an error, places the order with a new empty CartEntity.
                        if (cartId > 0) {
                            loadCart(rowKey, type)
                        } else {
                            placeOrder(
                                    rowKey,
                                    type,
                                    CartEntity()
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        placeOrder(
                                rowKey,
                                type,
                                CartEntity()
                        )
                    }
                })
    }

    fun loadCart(rowKey: String, type: String) {
        getCustomerCartByVehicleUseCase.getCart(rowKey, type)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CartEntity>() {
                    override fun onSuccess(cart: CartEntity) {
                        placeOrder(rowKey, type, cart)
                    }

                    // A failed cart fetch still places the order, using an empty cart.
                    override fun onError(e: Throwable) {
                        placeOrder(rowKey, type, CartEntity())
                    }
                })
    }

    fun placeOrder(rowKey: String, type: String, cart: CartEntity) {
        getCustomerCartByVehicleUseCase.placeOrder(rowKey, type, cart)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<CustomerOrder>() {
                    override fun onSuccess(order: CustomerOrder) {
                        // This is the end of the chain, where the loader stops on success.
                        view?.setLoading(false)
                        view?.showOrder(order)
                    }

                    override fun onError(e: Throwable) {
                        view?.setLoading(false)
                        // An empty cart resets the stored count to 0 and the total to 0.0; in
                        // every failure case the view shows no error.
                        if (e is EmptyCartException) {
                            authManager.setCartCount(0)
                            authManager.setCartTotal(0.0)
                        }
                    }

                })
    }
}

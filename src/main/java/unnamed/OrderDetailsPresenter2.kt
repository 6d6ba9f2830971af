/*
 * Drives an order details screen by loading an order and its timeline and pushing the results into
 * an attached view. Callers attach a view, start either load with an order id, and detach when
 * done. Each request does its work on networkScheduler and delivers callbacks on mainScheduler.
 * The view is the only shared state, and every callback reaches it through a null-safe call, so
 * results that arrive after detachView are dropped.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException

class OrderDetailsPresenter2(private val networkScheduler: Scheduler,
                             private val mainScheduler: Scheduler,
                            authManager: AuthManager,
                             private val getActivityOrderUseCase: OrderApiService
) : OrderDetailsPresenterContract {

    /**
     * Null while no view is attached; only attachView and detachView change it.
     */
    private var view: OrderDetailsView? = null

    override fun attachView(view: OrderDetailsView?) {
        this.view = view
    }

    override fun loadOrderDetails(orderId: Int) {
        view?.showLoading(true)
        // The order id travels as a map entry under the key "ORDER_ID", so order 42 is sent as
        // {ORDER_ID=42}.
        val hashMap = HashMap<String, Int>()
        hashMap.put("ORDER_ID", orderId)
        getActivityOrderUseCase.fetchOrder(hashMap)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<ActivityOrder>() {
                    override fun onSuccess(orderDetails: ActivityOrder) {
                       view?.showLoading(false)
                        view?.showOrderDetails(orderDetails)
                    }

                    // Loading is hidden for every error, but only AuthenticationException leads to
                    // a further view call.
                    override fun onError(e: Throwable) {
                        view?.showLoading(false)
                        if (e is AuthenticationException) {
                            view?.handleAuthenticationError()
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Unlike loadOrderDetails, this does not show the loading indicator before the request starts.
     */
    override fun loadOrderTimeline(orderId: Int) {
        getActivityOrderUseCase.getOrderTimeline(orderId)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : ResultObserver<List<OrderTimeLine>>() {
                    override fun onSuccess(orderTimeLine: List<OrderTimeLine>) {
                        view?.showTimeline(orderTimeLine)
                    }
                    // Authentication failures and EmptyVehicleException each map to their own view
                    // call; any other error type produces no view call.
                    override fun onError(e: Throwable) {
                        if (e is AuthenticationException){
                            view?.handleAuthenticationError()
                        }
                        else if (e is EmptyVehicleException){
                            view?.showMessage("List is Empty")
                        }


                    }

                    // The loading indicator is hidden only from this callback; onSuccess and
                    // onError leave it unchanged.
                    override fun onComplete() {
                        view?.showLoading(false)
                    }

                })
    }


    override fun detachView() {
        this.view = null
    }
}

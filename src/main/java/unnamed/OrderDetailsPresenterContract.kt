package unnamed

/** Presenter of the order timeline screen (OrderDetailsPresenter2): the order, then its tracking steps. */
interface OrderDetailsPresenterContract {
    fun attachView(view: OrderDetailsView?)

    fun loadOrderDetails(orderId: Int)

    /**
     * Takes the same order id as loadOrderDetails.
     */
    fun loadOrderTimeline(orderId: Int)

    fun detachView()
}

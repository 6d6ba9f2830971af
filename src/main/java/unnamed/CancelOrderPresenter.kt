/*
 * Sends an order cancellation request for a selected item and shows its progress on an attached
 * ProgressView. The request runs on the network scheduler, and its results are delivered on the
 * main scheduler. The view is held only between attachView and detachView. Every view call is
 * null-safe, so results that arrive after detach are dropped.
 */
package unnamed

class CancelOrderPresenter(val networkScheduler: Scheduler,
                           val mainScheduler: Scheduler,
                           val getActivityOrderUseCase: OrderApiService
): ItemActionView {
    companion object {
        val TAG: String?

        init {
            TAG = CancelOrderPresenter::class.java.canonicalName
        }
    }

    override fun onItemSelected(orderId: Int, cancelNote: String, refundMode: String) {
        view?.setLoading(true)
        // A fixed 0 is passed as the third argument.
        getActivityOrderUseCase.requestString(orderId, cancelNote, 0, refundMode)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<String>() {
                override fun onError(e: Throwable) {
                    val message = e.message
                    // A warning is logged only when both the message and TAG are non-null; the
                    // loading state is cleared in either case.
                    if (message != null) {
                        val tag = TAG
                        if (tag != null) logWarning(tag, message)
                    }
                    view?.setLoading(false)
                }

                override fun onSuccess(s: String) {
                    view?.setLoading(false)
                    view?.reset()
                }

                override fun onComplete() {
                    onFinish()
                }
            })
    }

    override fun attachView(progressView: ProgressView?) {
        view = progressView
    }

    override fun detachView() {
        this.view = null
    }

    private var view: ProgressView? = null
}

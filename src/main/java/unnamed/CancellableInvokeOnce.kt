/*
 * Cancel handler that passes the cause to its wrapped handler at most once, whether it is reached
 * through invoke or onCancel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class CancellableInvokeOnce(private val handler: ThrowableHandler) : CancelHandler() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        onCancel(cause)

    }

    // Only the first call reaches the handler.
    override fun onCancel(e: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(e)
        }
    }

    companion object {
        /**
         * The updater needs _invoked to be a volatile Int field, as declared above.
         */
        val invokedUpdater =
                AtomicIntegerFieldUpdater.newUpdater(CancellableInvokeOnce::class.java, "_invoked")
    }
}

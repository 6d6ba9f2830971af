/*
 * Builds the coroutine from the block at construction and runs it through runCoroutineSafely.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private class LaunchCoroutine(
        context: CoroutineContext,
        block: suspend ComponentProvider.() -> Unit
) : ErrorHandlingObserver(context, false) {

    /**
     * This object serves as both the receiver and the completion, so the block's result comes back
     * here.
     */
    private val deferred = block.createCoroutineUnintercepted(this, this)

    /**
     * The coroutine body runs only from onStart.
     */
    override fun onStart() {
        deferred.runCoroutineSafely(this)
    }

}

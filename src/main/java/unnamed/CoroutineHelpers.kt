/*
 * Starts coroutines through their interceptor in cancellable mode and routes any exception thrown
 * while starting to a completion continuation. startCoroutineCancellableWithHandler builds a new
 * coroutine from a suspend receiver lambda, and runCoroutineSafely resumes an existing Unit
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithHandler(receiver: R, completion: Continuation<T>, onCancellation: ThrowableHandler<Throwable, Unit>? = null) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit),
                onCancellation )
    } catch (e: Throwable) {
        // failCoroutine rethrows, so the exception still leaves this function after completion is
        // resumed with it.
        completion.failCoroutine(e)
    }
}

fun Continuation<*>.failCoroutine(e: Throwable) {
    // Resumes with the failure, then rethrows it
    resumeWithException(e)
    throw e
}

public fun Continuation<Unit>.runCoroutineSafely(errorHandler: Continuation<*>) {
    try {
        this.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        errorHandler.failCoroutine(e)
    }
}

/*
 * Runs a coroutine body directly in the calling thread without dispatching it. The body is called
 * between updateThreadContext and restoreThreadContext on the completion's context. The completion
 * is then resumed with the thrown error or the returned value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineStarter {
    /** Runs [block] with [receiver] in the current thread and resumes [completion] with its outcome. */
    @JvmStatic
    fun <R, T> startUndispatched(
            block: FoldOperation<R, Continuation<T>, Any?>,
            receiver: R,
            completion: Continuation<T>
    ) {
        val probedCompletion = probeCoroutineCreated(completion)

        val result: Any?
        try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                result = block.invoke(receiver, probedCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            probedCompletion.resumeWith(Result.failure(e))
            return
        }

        // A suspended body resumes the completion itself later, so only an immediate value is
        // passed on here.
        if (result !== COROUTINE_SUSPENDED)
            probedCompletion.resumeWith(Result.success(result as T))
    }
}

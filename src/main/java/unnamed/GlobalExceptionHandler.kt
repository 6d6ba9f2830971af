/*
 * Dispatches an uncaught coroutine exception to every CoroutineExceptionHandler found through
 * ServiceLoader, which loads them once when the object initializes. It then always reports the
 * exception to the current thread's uncaught exception handler, even when no handlers were found.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

public object GlobalExceptionHandler {
    private val coroutineExceptionHandlers: List<CoroutineExceptionHandler> = ServiceLoader
            .load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader)
            .iterator()
            .asSequence()
            .toList()

    fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        coroutineExceptionHandlers.forEach { handler ->
            try {
                handler.handleException(context, e)
            } catch (suppressedException: Throwable) {
                // A throwing handler does not stop the loop: the current thread's handler gets
                // combineExceptions(e, suppressedException), then the next handler runs.
                Thread.currentThread().run {
                    uncaughtExceptionHandler.uncaughtException(this, combineExceptions(e, suppressedException))
                }
            }
        }
        Thread.currentThread().run {
            uncaughtExceptionHandler.uncaughtException(this, e)
        }
    }
}

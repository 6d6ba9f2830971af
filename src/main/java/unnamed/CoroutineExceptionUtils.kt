package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // handle via CoroutineExceptionHandler
    try {
        // Looks up a CoroutineExceptionHandler in the context. If one is present it takes full
        // responsibility for the exception.
        val globalHandler = context[CoroutineExceptionHandler]
        if (globalHandler != null) {
            globalHandler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // If the installed handler itself throws, both failures are merged so neither is lost
        // before falling back to the global handler.
        val finalException = combineExceptions(exception, t)
        GlobalExceptionHandler.handleCoroutineException(context, finalException)
        return
    }
    // the default behavior
    GlobalExceptionHandler.handleCoroutineException(context, exception)
}

/**
 * Combines two exception that have caused the calling coroutine to fail.
 * `originalException` is the exception we are trying to handle. `thrownException` exception
 * was thrown from [CoroutineExceptionHandler.handleException].
 */
fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // When the handler rethrew the very same exception, wrapping it would make it suppressed
    // inside its own wrapper, so it is returned as is.
    if (originalException === thrownException) return originalException
    val error = RuntimeException(
        "Exception while trying to handle coroutine exception",
        thrownException
    )
    // The thrown exception becomes the cause and the original is attached as suppressed, so both
    // show in the stack trace.
    error.addSuppressed(originalException)
    return error
}

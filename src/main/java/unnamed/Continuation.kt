/*
 * Receiver of an untyped result that carries its coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {
    public abstract val context: CoroutineContext

    public abstract fun resumeWith(result: Any?)
}

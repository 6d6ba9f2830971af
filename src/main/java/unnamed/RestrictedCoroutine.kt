/*
 * Base for coroutines with restricted suspension. The constructor rejects any completion whose
 * context is not EmptyCoroutineContext, and context always reports EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedCoroutine(completion: Continuation<Any?>?) :
    rt(completion) {
    init {
        // A null completion passes this check.
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

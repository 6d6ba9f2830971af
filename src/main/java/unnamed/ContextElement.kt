/*
 * Coroutine context element that carries no data; its companion Key allows lookup as
 * context[ContextElement].
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ContextElement : AbstractCoroutineContextElement(ContextElement) {
    companion object Key : CoroutineContext.Key<ContextElement>
}

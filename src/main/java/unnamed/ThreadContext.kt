/*
 * Sets up and later undoes per-thread state for the ThreadContextElements in a coroutine context,
 * choosing a path by how many there are. updateThreadContext returns an old state that must be
 * passed back, with the same context, to restoreThreadContext. That state is NO_THREAD_ELEMENTS
 * when there are none, the single element's own old value when there is one, or a ThreadState
 * holding each element's old value when there are several.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

private val countAll = fun(count: Any?, element: CoroutineContext.Element): Any? {
    if (element !is ThreadContextElement<*>) return count
    // A non-Int count means one element was already stored, so it counts as 1. With three elements
    // the fold goes 0, then the element, then 2, then 3.
    val elementCount = count as? Int ?: 1
    return if (elementCount == 0) element else elementCount + 1
}

private val findOne = fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    if (found != null) return found
    return element as? ThreadContextElement<*>
}

private val updateState = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(state.context)
        state.append(element, oldValue)
    }
    return state
}

// 0 when there are no thread context elements, the element itself when there is one, else their count
internal fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A precomputed threadContextElements result can be passed in to skip refolding the context.
    val elements = countOrElement ?: threadContextElements(context)
    return when {
        elements === 0 -> NO_THREAD_ELEMENTS
        elements is Int -> context.fold(ThreadState(context, elements), updateState)
        else -> (elements as ThreadContextElement<*>).updateThreadContext(context)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // With one element, findOne locates it again and that element restores its own old value.
    when {
        oldState === NO_THREAD_ELEMENTS -> return // very fast path when there are no thread context elements
        oldState is ThreadState -> oldState.restore(context)
        else -> {
            // slow path
            (context.fold(null as ThreadContextElement<*>?, findOne) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, oldState)
        }
    }
}

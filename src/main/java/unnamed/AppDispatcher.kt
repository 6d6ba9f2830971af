/*
 * Abstract base for coroutine dispatchers that act as the context's ContinuationInterceptor.
 * Subclasses supply dispatch. Each continuation it intercepts is wrapped in a
 * DebugCoroutineStackFrame bound to this dispatcher and unwrapped again on release. The companion
 * key lets callers look up an AppDispatcher by its own key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class AppDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor
{
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    open fun isDispatchNeeded(context: CoroutineContext): Boolean
    {
        return true
    }

    // Both supertypes provide get/minusKey, so the interceptor's versions are chosen explicitly
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?
    {
        return super<ContinuationInterceptor>.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext
    {
        return super<ContinuationInterceptor>.minusKey(key)
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    {
        return DebugCoroutineStackFrame(this, continuation)
    }

    // The cast holds only for continuations produced by interceptContinuation above; any other
    // continuation throws ClassCastException here.
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>)
    {
        (continuation as DebugCoroutineStackFrame<*>).release()
    }

    override fun toString(): String = "${this.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

    @OptIn(ExperimentalStdlibApi::class)
    companion object DispatcherKey : AbstractCoroutineContextKey<ContinuationInterceptor, AppDispatcher>(ContinuationInterceptor, {
        it as? AppDispatcher
    })
}

package unnamed

import kotlinx.coroutines.CoroutineStart

/**
 * Starts [block] as a new coroutine in this scope's context combined with [context] and returns it.
 */
public fun Restorable.launchCoroutine(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: FoldOperation<Restorable, Continuation<Unit>, Any?>): BaseContract {
    // The new coroutine's context is this scope's context combined with the given context.
    val newContext: CoroutineContext = newCoroutineContext(this, context)
    // A lazy start uses LaunchCoroutine, which holds block until it is started. Any other start
    // uses ErrorHandlingObserver.
    val coroutine: AbstractCoroutine<Unit> = if (start.isLazy) LaunchCoroutine(newContext, block) else ErrorHandlingObserver(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

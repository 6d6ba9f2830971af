/*
 * Resumes a Callback's delegate continuation with the outcome stored in the callback's state,
 * either in place or through the delegate's dispatcher. dispatchResume chooses the path: it
 * resumes directly, hands the callback to the dispatcher, or runs it on the thread-local event
 * loop. resumeInternal then turns the state into a Result. When it resumes a
 * DispatchedContinuation in place, it installs that continuation's thread context around the call.
 */
package unnamed

internal fun <T> Callback<T>.resumeInternal(uCont: Continuation<T>, useMode: Boolean) {
    // The state is taken once. A non-null exceptional result becomes Result.failure; otherwise the
    // successful value is wrapped.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    if (useMode) {
        val dispatchedContinuation = uCont as DispatchedContinuation<T>
        val continuation = dispatchedContinuation.continuation
        val countOrElement = dispatchedContinuation.countOrElement
        val context = continuation.context
        // Switch to the continuation's thread context while resuming, restoring it afterwards
        val oldValue = updateThreadContext(context, countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            dispatchedContinuation.continuation.resumeWith(result)
        } finally {
            // The old context is restored unless an undispatched completion exists and its
            // clearThreadContext returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        uCont.resumeWith(result)
    }
}

internal fun <T> Callback<T>.dispatchResume(mode: Int) {
    if (DebugFlags.assertionsEnabled() && mode == -1) {
        throw AssertionError()
    }

    val callback = delegate
    // mode 4 resumes the delegate directly instead of dispatching it
    val resumeMode = mode == 4
    // Any one of these conditions bypasses the dispatcher. For example, requested mode 1 against
    // this.mode 0 differs in cancellability, so the callback resumes in place.
    if (resumeMode || callback !is DispatchedContinuation<*> || isCancellableMode(mode) != isCancellableMode(this.mode)
    ) {
        resumeInternal(callback, resumeMode)
        return
    }

    val dispatcher = callback.dispatcher
    val context = callback.context
    if (dispatcher.isDispatchNeeded(context)) {
        dispatcher.dispatch(context, this)
    } else {
        runUnconfinedEventLoop()
    }
}

private fun  Callback<*>.runUnconfinedEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // A retained loop only gets the callback queued, and this call returns without resuming
    // anything.
    if (eventLoop.isRetained) {
        eventLoop.addCallback(this)
        return
    }
    eventLoop.acquire(true)
    try {
        resumeInternal(delegate, true)
        // Drains queued callbacks until runNextCallback returns false. The release in finally
        // pairs with acquire(true) even when a callback throws.
        while (true) {
            if (!eventLoop.runNextCallback()) break
        }
    } catch (e: Throwable) {
        handleException(e, null)
    } finally {
        eventLoop.release(true)
    }
}

/**
 * Modes 1 and 2 count as cancellable, and 2 is the only reusable mode.
 */
internal fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

internal fun isReusableMode(mode: Int): Boolean = mode == 2

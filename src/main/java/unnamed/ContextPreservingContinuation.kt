package unnamed

internal class ContextPreservingContinuation<T>(continuation: Continuation<T>) :
    DelegatingContinuation<T>(continuation) {
    private var savedContext: CoroutineContext? = null
    private var savedValue: Any? = null

    override fun resumeDirect(value: Any?) {
        // Restore context first, before processing value
        savedContext?.let {
            // Saved state is used once; clearing it stops a later resume from restoring it again.
            restoreThreadContext(it, savedValue)
            savedContext = null
            savedValue = null
        }

        // And then resume to actual delegate from the captured context
        val result = toState(value, delegate)
        val resumeContext = delegate.context
        val undispatchedWorker = updateThreadContext(resumeContext, null)
        // A scope is created only when updating the context actually installed thread elements.
        val scope: ContextPreservingContinuation<*>? = if (undispatchedWorker === NO_THREAD_ELEMENTS) null else UndispatchedScope.create(
            delegate, resumeContext, undispatchedWorker
        )
        try {
            delegate.resumeWith(result)
        } finally {
            // We don't restore thread context if saved context was discarded on this or any previous step
            if (scope == null || scope.tryClearSavedState())
                restoreThreadContext(resumeContext, undispatchedWorker)
        }
    }

    fun tryClearSavedState(): Boolean {
        /* Clears the saved context and value; returns false
         * if there was no saved context to clear.
         */
        if (savedContext == null) return false
        savedContext = null
        savedValue = null
        return true
    }

    /**
     * Recorded so that the next resumeDirect restores this context before resuming the delegate.
     */
    fun saveState(context: CoroutineContext, oldValue: Any?) {
        savedContext = context
        savedValue = oldValue
    }
}

/*
 * Continuation that forwards resumption to a delegate, either by dispatching onto the delegate's
 * interceptor or by resuming the delegate directly.
 */
package unnamed

open class DelegatingContinuation<T> protected constructor() : ResumableBase<T>(null, false, false), CoroutineStackFrame {
    override val stackTraceElement: StackTraceElement? get() = null
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override val isActive: Boolean get() = true

    /**
     * Must be assigned before either resume path runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: Continuation<T>

    // This implementation dispatches onto delegate's dispatcher
    override fun dispatchResume(result: Any?) {
        // The local shadows the field, so this.delegate on the next line means the un-intercepted
        // continuation.
        val delegate: Continuation<T> = delegate.intercepted()
        val wrappedResult = result.wrap(this.delegate)
        DispatchedStarter.dispatch(delegate, wrappedResult)
    }

    // This implementation just invokes delegate continuation directly
    override fun resumeDirect(result: Any?) {
        delegate.resumeWith(result.wrap(delegate))
    }
}

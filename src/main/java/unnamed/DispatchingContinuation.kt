/*
 * A continuation whose resume either claims an undecided state or hands the resolved state to
 * ContinuationDispatcher. _decision moves from UNDECIDED to RESUMED only through a compare-and-set
 * on decisionUpdater. tryResume picks which path resumeDirect takes, and dispatchResume just
 * forwards to resumeDirect.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class DispatchingContinuation<T>() : DelegatingContinuation<T>() {
    @Volatile
    private var _decision = UNDECIDED
    fun tryResume(): Boolean {
        while (true) { // lock-free loop
            val decision = _decision // atomic read
            when (decision) {
                // If another thread changes _decision between the read and the compare-and-set,
                // the CAS fails and the loop reads it again.
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, RESUMED)) return true
                SUSPENDED -> return false
                else -> error("Already resumed")
            }
        }
    }

    override fun dispatchResume(state: Any?) { resumeDirect(state) }
    override fun resumeDirect(state: Any?) {
        if (tryResume()) return // still undecided: nothing is dispatched
        ContinuationDispatcher.dispatch(delegate.delegateOrNull(), state resolve delegate)
    }

    companion object {
        private const val UNDECIDED = 0
        private const val SUSPENDED = 1
        private const val RESUMED = 2

        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<DispatchingContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(DispatchingContinuation::class.java, "_decision")
    }
}

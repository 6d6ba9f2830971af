/*
 * Holds a one-time decision that concurrent callers race to set: the first compare-and-set away
 * from UNDECIDED wins, and every later call sees that winner. resolve asks prepare for a candidate
 * only while still undecided, then reports the settled decision through onResolved.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class Consensus<T> : jf3() {
    @Volatile
    private var _consensus: Any? = UNDECIDED

    fun decide(value: Any?): Any? {
        if (DEBUG && value === UNDECIDED) throw AssertionError() // cannot decide for undecided
        val current = _consensus
        if (current !== UNDECIDED) return current // already decided -- return decision
        // If another thread set the value first, the compare-and-set fails and that thread's
        // decision is returned instead, so all callers agree.
        return if (CONSENSUS_UPDATER.compareAndSet(this, UNDECIDED, value)) value else _consensus
    }

    override fun resolve(affected: Any?): Any? {
        var decision: Any? = _consensus
        if (decision === UNDECIDED) decision = decide(prepare(affected as T))
        onResolved(affected as T, decision)
        return decision
    }

    open fun getDelayNanos(): Long {
        return 0L
    }

    override fun self(): Consensus<*> {
        return this
    }

    protected abstract fun prepare(affected: T): Any?

    protected abstract fun onResolved(affected: T, decision: Any?)

    companion object {
        val CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Consensus::class.java, Any::class.java,
            "_consensus"
        )
    }
}

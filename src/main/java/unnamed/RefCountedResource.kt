/*
 * Counts uses of a resource, where a retaining use weighs RETAIN and a plain use weighs 1. Once
 * the count falls to zero or below, shutdown is called if a plain use was ever added. Queued
 * PendingTask callbacks run one at a time through runNextCallback.
 */
package unnamed

abstract class RefCountedResource : AppDispatcher() {
    
    private var refCount: Long = 0
    private var closeRequested: Boolean = false
    private var callbacks: ArrayQueue<PendingTask<*>>? = null
    
    fun incrementUseCount(retain: Boolean = false) {
        refCount += unitFor(retain)
        if (!retain) closeRequested = true
    }
    
    fun release(close: Boolean) {
        refCount -= unitFor(close)
        if (refCount > 0) return
        if (DebugAssertions.isEnabled() && refCount != 0L) throw AssertionError()
        if (closeRequested) shutdown()
    }
    
    fun addCallback(task: PendingTask<*>) {
        val sources = callbacks ?: ArrayQueue<PendingTask<*>>().also { callbacks = it }
        sources.addLast(task)
    }
    
    open fun getPendingDelay(): Long {
        val sources = callbacks ?: return Long.MAX_VALUE
        return if (!sources.isEmpty) 0L else Long.MAX_VALUE
    }
    
    fun unitFor(close: Boolean): Long = if (close) RETAIN else 1L
    
    open fun shutdown() {}
    
    fun isRetained(): Boolean = refCount >= RETAIN
    
    fun hasNoCallbacks(): Boolean = callbacks?.isEmpty ?: true
    
    fun runNextCallback(): Boolean {
        val task: PendingTask<*>? = callbacks?.removeFirst()
        task?.run() ?: return false
        return true
    }
    
    companion object {
        /**
         * This is 2^32, so a count of plain uses alone stays below it and isRetained can tell the
         * two kinds of use apart.
         */
        const val RETAIN: Long = 1L shl 32
    }
    
}

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal open class LockFreeQueue<E: Any> (
    singleConsumer: Boolean
) {
    /**
     * Starts with a segment of capacity 8; replaced only through CUR_UPDATER.
     */
    @Volatile private var _cur: Any = Segment<E>(8, singleConsumer) // shared object
    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            // Segment result codes: REMOVE_FROZEN means this segment takes no more removals, so
            // move on before retrying.
            val cur = this._cur as Segment<E> // read current segment first
            val res = cur.removeFirstOrNull()
            when (res) {
                Segment.REMOVE_FROZEN -> {
                    // Another thread may already have advanced _cur; a failed CAS is fine because
                    // the loop rereads _cur and retries.
                    CUR_UPDATER.compareAndSet(this, cur, cur.nextSegment())
                }
                else -> return res as E?
            }
        }
    }

    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = this._cur as Segment<E>
            val result = cur.tryAddLast(element)
            // Only 0, 1 and 2 are handled; any other code loops again on the same segment.
            when (result) {
                0 -> return true
                1 -> {
                    // cur queue is frozen, so must add to the next one
                    CUR_UPDATER.compareAndSet(this, cur, cur.nextSegment())
                    continue // retry
                }
                2 -> return false // closed
            }
        }
    }

    fun close() {
        while (true) { // lock-free loop on cur
            val cur = this._cur as Segment<E>
            // Keeps advancing past frozen segments until the current one is closed.
            if (cur.close()) return  // all done
            CUR_UPDATER.compareAndSet(this, cur, cur.nextSegment())
        }
    }

    fun size(): Int {
        // Note: races are possible if concurrent add/remove operations are happening
        val cur = this._cur as Segment<E>
        return cur.size
    }

    companion object {
        @JvmField
        val CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}

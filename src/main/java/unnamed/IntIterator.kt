/*
 * Adapts the primitive nextInt to the boxed next, and rejects removal as read-only.
 */
package unnamed
import kotlin.jvm.internal.markers.KMappedMarker

abstract class IntIterator: MutableIterator<Int>, KMappedMarker {

    public abstract fun nextInt(): Int

    override fun next()  = nextInt()

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}

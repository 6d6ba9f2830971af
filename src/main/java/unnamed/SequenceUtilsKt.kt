/*
 * Wraps an iterator as a Sequence, then wraps sequences in ConstrainedSequence unless already
 * wrapped.
 */
package unnamed

fun <T> Iterator<T>.fromIterator(): Sequence<T> {
    return object : Sequence<T> {
        override fun iterator(): Iterator<T> = this@fromIterator
    }.ensureConstrained()
}

fun <T> Sequence<T>.ensureConstrained(): Sequence<T> = if (this is ConstrainedSequence<T>) this else ConstrainedSequence(this)

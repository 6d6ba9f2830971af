/*
 * Closed Int range with step 1 that reports the inherited first and last as start and
 * endInclusive.
 */
package unnamed

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    override fun equals(other: Any?): Boolean {
        // Any two empty ranges compare equal, whatever their bounds.
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {

        /**
         * Empty since first 1 exceeds last 0.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}

/*
 * Null-aware comparison helpers: nulls sort before non-null values, and identical references,
 * including two nulls, compare equal.
 */
package unnamed

object ComparableUtils {
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
        return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else (a as Comparable<T>).compareTo(b)
    }

    @JvmStatic
    fun <T : Comparable<T>> naturalOrderComparator(): Comparator<T> {
        return NaturalOrderComparator as Comparator<T>
    }
}

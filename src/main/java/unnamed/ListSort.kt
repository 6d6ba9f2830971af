/*
 * Sorts mutable lists in place with Collections.sort, by natural order or by comparator, skipping
 * lists with fewer than two elements.
 */
package unnamed

import java.util.Collections

fun <T : Comparable<T>> MutableList<T>.sortNatural(): Unit {
    if (size > 1) {
        Collections.sort(this)
    }
}

fun <T> MutableList<T>.sortWith(comparator: kotlin.Comparator<in T>): Unit {
    if (size > 1) {
        Collections.sort(this, comparator)
    }
}

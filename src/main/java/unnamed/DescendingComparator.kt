/*
 * Orders comparables largest first by swapping compare's arguments; reversed returns
 * NaturalOrderComparator.
 */
package unnamed

import java.util.Comparator

private object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}

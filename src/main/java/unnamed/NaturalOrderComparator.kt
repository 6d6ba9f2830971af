package unnamed

/**
 * A comparator that compares [Comparable] objects in their natural order as implemented by
 * their `Comparable` implementation. The comparator throws a [ClassCastException] if any of
 * the elements to be compared are not mutually comparable.
 *
 * @see Comparable
 * @see Comparator
 *
 */
public object NaturalOrderComparator : Comparator<Comparable<Any>> {

    /**
     * Throws ClassCastException when a and b are not mutually comparable.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)

    /**
     * Returns the matching descending comparator instead of wrapping this one.
     */
    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}

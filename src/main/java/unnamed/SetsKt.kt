/*
 * Builds read-only sets from varargs or existing sets, returning one shared empty set for size
 * zero and filling linked or hash sets presized through mapCapacity.
 */
package unnamed

fun <T> Set<T>.optimizeReadOnlySet(): Set<T> {
    return when (size) {
        0 -> emptySet()
        1 -> iterator().next().singletonOrEmpty()
        else -> this
    }
}

fun <T> linkedSetOf(vararg elements: T): Set<T> {
    return elements.toCollection(LinkedHashSet<T>(mapCapacity(elements.size)))
}

fun <T> setOf(vararg elements: T): Set<T> {
    return if (elements.size > 0) elements.toSet() else emptySet()
}

fun <T> emptySet(): Set<T> {
    return EmptySet
}

fun <T> hashSetOf(vararg elements: T): HashSet<T> {
    return elements.toCollection(HashSet<T>(mapCapacity(elements.size)))
}

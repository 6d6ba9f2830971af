/*
 * Map builders and converters that return EmptyMap for zero entries and a singleton map for one.
 * With more entries they return a LinkedHashMap, presized by mapCapacity when the count is known.
 * mapOf and hashMapOf fill maps through putAllPairs, and toMap fills them through putAll.
 */
package unnamed

fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

fun <K, V> optimizeReadOnlyMap(map: Map<K, V>): Map<K, V> =
    when (map.size) {
        0 -> emptyMap()
        1 -> map.toSingletonMap()
        else -> map
    }

fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = if (pairs.size > 0) pairs.putAllTo(LinkedHashMap<K, V>(pairs.size.mapCapacity())) else emptyMap()

fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMapTo(destination: M): M {
    destination.putAll(this)
    return destination
}

/**
 * Non-collection iterables have no known size, so the map is filled first and then shrunk by
 * optimizeReadOnlyMap.
 */
fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> =
    if (this is Collection) when (size) {
        0 -> emptyMap()
        // A List is indexed directly, and any other collection yields its first element from its
        // iterator.
        1 -> singletonMapOf(if (this is List) this[0] else iterator().next())
        else -> toMapTo(LinkedHashMap<K, V>(size.mapCapacity()))
    } else
        optimizeReadOnlyMap(toMapTo(LinkedHashMap<K, V>()))

fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>) {
    // A repeated key overwrites the earlier value, so (a,1),(a,2) leaves a=2.
    for ((key, value) in pairs) {
        put(key, value)
    }
}

fun <K, V> Map<out K, V>.getOrImplicitDefault(key: K): V {
    return getOrFail(key)
}

fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = HashMap<K, V>(pairs.size.mapCapacity()).apply { putAllPairs(pairs) }

fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

/**
 * Unlike optimizeReadOnlyMap, which returns the receiver itself, the many-entry case copies into a
 * new LinkedHashMap.
 */
fun <K, V> Map<out K, V>.copyToMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> this.toSingletonMap()
    else -> this.toLinkedMap()
}

fun <K, V, M : MutableMap<in K, in V>> Array<out Pair<K, V>>.putAllTo(destination: M): M {
    destination.putAllPairs(this)
    return destination
}

fun <K, V> Map<out K, V>.toLinkedMap(): Map<K, V> = LinkedHashMap<K, V>(this)

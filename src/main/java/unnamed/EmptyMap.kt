/*
 * Read-only singleton map that never holds entries: lookups return null or false, its views are
 * empty singletons, and it equals any empty map.
 */
package unnamed

import java.io.Serializable

internal object EmptyMap : Map<Any?, Nothing>, Serializable, ReadOnlyCollection {
    private const val serialVersionUID: Long = 8246714829545688274L
    /**
     * Deserializing returns this same object, so identity checks keep working.
     */
    private fun readResolve(): Any = EmptyMap

    override val keys: Set<Any?> get() = EmptySets
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = EmptySets
    override val values: Collection<Nothing> get() = EmptyCollections

    override fun containsValue(value: Nothing): Boolean = false

    override val size: Int get() = 0

    override fun get(key: Any?): Nothing? =null

    override fun containsKey(key: Any?): Boolean =false

    /**
     * Zero matches the hash of any empty map, which keeps it consistent with equals.
     */
    override fun hashCode(): Int=0

    override fun isEmpty(): Boolean =true

    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun toString(): String ="{}"
}

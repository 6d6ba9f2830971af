package unnamed

/**
 * A [Map] that promises not to contain any null values and provides a way to retrieve values assuming
 * that they are not null.
 */
interface NonNullMap<K : Any, V : Any> : Map<K, V> {

    /**
     * Gets a non-nullable value associated with the specified key.
     *
     * @param key the key to be looked up in this map.
     * @return the value associated with the key.
     *
     * @see Map.get
     */
    fun getNonNull(key: K): V
}

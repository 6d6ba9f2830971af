package unnamed

import java.util.NoSuchElementException

/** Returns the value for the given key. If not present, throws an [NoSuchElementException] exception. */
public fun <K, V> Map<K, V>.getOrFail(key: K): V {
    // NonNullMap answers through getNonNull and skips the containsKey check.
    if(this is NonNullMap)
        return getNonNull(key)
    else {
        val value = get(key)
        if(value != null)
            return value
        //we don't know whether the value was null or the key is not in the map. check for existence of the key
        if(!containsKey(key))
            throw NoSuchElementException("Key $key is missing in the map.")

        // If the key is present with a null value, that null is returned as V and nothing is
        // thrown.
        return value as V
    }
}

package unnamed;

import java.util.Map;

/**
 * Abstract base class for implementing {@link Map.Entry}.
 *
 * This class provides a default implementation of {@link Map.Entry#toString()}.
 *
 * Subclasses must implement the abstract methods {@link #getKey()} and {@link #getValue()}.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public abstract class BaseMapEntry<K, V> implements Map.Entry<K, V> {

    /**
     * Returns a string representation of the map entry.
     *
     * Format: "key=value"
     *
     * @return the string representation of this entry
     */
    @Override
    public String toString() {
        // Combine key and value with '=' separator
        return getKey() + "=" + getValue();
    }

    /**
     * Subclasses must implement this method to return the key.
     *
     * @return the key associated with this entry
     */
    @Override
    public abstract K getKey();

    /**
     * Subclasses must implement this method to return the value.
     *
     * @return the value associated with this entry
     */
    @Override
    public abstract V getValue();
}

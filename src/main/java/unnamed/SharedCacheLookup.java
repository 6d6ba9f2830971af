package unnamed;

/**
 * Provides synchronized access to a shared {@link ResultCache} keyed by {@link CacheKey}.
 *
 * This class maintains a single static instance of {@link ResultCache} internally.
 */
public final class SharedCacheLookup {

    /**
     * Static shared cache instance, lazily initialized on first use.
     */
    public static ResultCache cache;

    /**
     * Looks up the result associated with the given key.
     * If the cache has not been initialized yet, it is lazily instantiated.
     *
     * @param key the cache key to look up
     * @return the result from the cache
     */
    public static synchronized CachedResult lookup(CacheKey key) {
        // The null check and creation run inside the class lock, so concurrent first calls build
        // only one cache.
        if (cache == null) {
            cache = new ResultCache(null);
        }
        // The cast throws ClassCastException if the cache holds some other type for this key.
        return (CachedResult) cache.get(key);
    }

    /**
     * Convenience method to look up a result by a string name.
     * Internally builds a {@link CacheKey} from the name.
     *
     * @param name the string key name
     * @return the result from the cache
     */
    public static synchronized CachedResult lookupByName(String name) {
        // Nested synchronized calls on the same class lock are reentrant, so calling lookup here
        // does not deadlock.
        CacheKey key = CacheKey.of(name).build();
        return lookup(key);
    }
}

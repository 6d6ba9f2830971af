/*
 * A string-keyed store for CacheEntry values that can be queried and filled.
 */
package unnamed;

public interface CacheStore {

  boolean containsKey(String key);

  CacheEntry getEntry(String key);

  void putEntry(String key, CacheEntry entry);
}

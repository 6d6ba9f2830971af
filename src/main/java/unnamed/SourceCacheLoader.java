package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class SourceCacheLoader extends BaseCacheLoader {
  public final SourceRepository source;

  public SourceCacheLoader(SourceRepository source, int duration) {
    // The superclass is always built with 20.
    super(20);
    this.source = source;
  }

  /**
   * Treats the cache key as a non-empty String, which checkNotEmpty enforces, and loads its value
   * through SourceRepository.fetch.
   */
  @Override public final Object create(Object id) {
    String key = (String) id;
    Preconditions.checkNotEmpty(key);
    return SourceRepository.fetch(this.source, key);
  }
}

/*
 * Caches Glide LoadPath objects keyed by data, resource and transcode classes, and stores
 * EMPTY_PATH in place of null so that a stored miss differs from an unseen key. Lookups build
 * their key through getKey, which reuses the one spare TypeKey kept in entryHolder, and get hands
 * that key back there after the lookup. Access to the map is synchronized on the map.
 */
package unnamed;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache {
  public static final LoadPath<?, ?, ?> EMPTY_PATH =
      new LoadPath<Object, Object, Object>(Object.class,
          Object.class, Object.class,
          Collections.singletonList(
              new DecodePath<>(Object.class, Object.class, Object.class,
                  Collections.emptyList(),
                  new ThrowableListPool<Object, Object>(),
                  null)),
              null);

  public final ClassMap<TypeKey, LoadPath<?, ?, ?>> cache = new ClassMap<>();
  public final AtomicReference<TypeKey> entryHolder = new AtomicReference<>();

  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
          Class<Data> dataClass,
          Class<TResource> resourceClass,
          Class<Transcode> transcodeClass) {
    LoadPath<Data, TResource, Transcode> result;
    TypeKey key = getKey(dataClass, resourceClass, transcodeClass);
    synchronized (cache) {
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    // Hand the key back so the next lookup can reuse it.
    entryHolder.set(key);
    return result;
  }

  public void put(
          Class<?> dataClass,
          Class<?> resourceClass,
          Class<?> transcodeClass,
          LoadPath<?, ?, ?> path) {
    synchronized (cache) {
      // Stored keys are always fresh TypeKey objects and never the reused lookup key, because
      // later lookups mutate that key.
      cache.put(
          new TypeKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_PATH : path);
    }
  }

  public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
    // Callers test this after get: null means nothing was ever stored, and EMPTY_PATH means a null
    // path was stored.
    return EMPTY_PATH.equals(path);
  }

  public final TypeKey getKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    TypeKey key = entryHolder.getAndSet(null);
    if (key == null) {
      key = new TypeKey();
    }

    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }
}

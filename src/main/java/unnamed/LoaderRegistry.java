/*
 * Keeps the model-loader factories and caches, for each model class, the list of loaders built
 * from them. append adds a factory and empties the cache, so later lookups rebuild with it.
 * getModelLoadersForClass builds on a cache miss and stores an unmodifiable list.
 * getModelLoadersForModel then keeps only the loaders whose handles accepts the given model, and
 * throws NoModelLoaderAvailableException when the class has no loaders or none of them accept it.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {

  public final ModelLoaderCache cache = new ModelLoaderCache();
  public final MultiModelLoaderFactory multiModelLoaderFactory;

  public LoaderRegistry(Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  public LoaderRegistry(MultiModelLoaderFactory multiModelLoaderFactory) {
    this.multiModelLoaderFactory = multiModelLoaderFactory;
  }

  @SuppressWarnings("unchecked")
  public static <A> Class<A> getModelClass(A model) {
    // Lookups are keyed on the model's runtime class, not on its static type.
    return (Class<A>) model.getClass();
  }

  public synchronized <Model, Data> void append(
      Class<Model> modelClass,
      Class<Data> dataClass,
      ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    multiModelLoaderFactory.append(modelClass, dataClass, factory);
    // Cleared after each append so no cached list misses the new factory.
    cache.clear();
  }

  public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
    return multiModelLoaderFactory.getDataClasses(modelClass);
  }

  public <A> List<ModelLoader<A, ?>> getModelLoadersForModel(A model) {
    List<ModelLoader<A, ?>> modelLoaders = getModelLoadersForClass(getModelClass(model));
    if (modelLoaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model);
    }
    int size = modelLoaders.size();
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    boolean isEmpty = true;
    for (int i = 0; i < size; i++) {
      ModelLoader<A, ?> loader = modelLoaders.get(i);
      if (loader.handles(model)) {
        if (isEmpty) {
          // Allocated only on the first match and sized to the loaders left, e.g. 5 loaders with a
          // first match at i = 2 give capacity 3, the most that can still match.
          filteredLoaders = new ArrayList<>(size - i);
          isEmpty = false;
        }
        filteredLoaders.add(loader);
      }
    }
    if (filteredLoaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
    }
    return filteredLoaders;
  }

  public final synchronized <A> List<ModelLoader<A, ?>> getModelLoadersForClass(Class<A> modelClass) {
    List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
    if (loaders == null) {
      // Wrapped so callers cannot change the list held in the cache.
      loaders = Collections.unmodifiableList(multiModelLoaderFactory.build(modelClass));
      cache.put(modelClass, loaders);
    }
    return loaders;
  }

  public static class ModelLoaderCache {
    public final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

    public void clear() {
      entries.clear();
    }

    @SuppressWarnings("unchecked")
    public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
      CachedLoaders<Model> cachedLoaders = (CachedLoaders<Model>) entries.get(modelClass);
      return cachedLoaders == null ? null : cachedLoaders.loaders;
    }

    public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      // Throws if the class already had an entry; getModelLoadersForClass calls put only after a
      // miss, inside the same synchronized method.
      CachedLoaders<?> previous = entries.put(modelClass, new CachedLoaders<>(loaders));
      if (previous != null) {
        throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }

    /**
     * Wraps the list so the raw map can hold the lists of every model type.
     */
    public static class CachedLoaders<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }
}

/*
 * Provides no-op image-request callbacks: one shared listener and one shared factory that ignore
 * every event, exposed under any resource type through unchecked casts. The factory always returns
 * that same listener, so no listener objects are allocated per request.
 */
package unnamed;

/**
 * A listener that ignores all events.
 *
 * @param <R> the resource type.
 */
public class EmptyResource<R> implements ImageRequestListener<R> {
  /**
   * Shared for every resource type, which is possible because it holds no state.
   */
  public static final EmptyResource<?> EMPTY_CALLBACK = new EmptyResource<>();
  public static final ResourceFactory<?> EMPTY_FACTORY = new EmptyFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> ImageRequestListener<R> emptyCallback() {
    // The cast holds for any R because onResourceReady never reads the resource.
    return (ImageRequestListener<R>) EMPTY_CALLBACK;
  }

  @SuppressWarnings("unchecked")
  public static <R> ResourceFactory<R> emptyFactory() {
    return (ResourceFactory<R>) EMPTY_FACTORY;
  }

  @Override
  public boolean onResourceReady(R resource, ImageRequestListener.ImageTarget target) {
    // Takes no action and reports false for every resource and target.
    return false;
  }

  public static class EmptyFactory<R> implements ResourceFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public ImageRequestListener<R> create(com.bumptech.glide.load.DataSource key,
        boolean isMemoryCacheable) {
      // Ignores the data source and the cacheable flag and returns the shared listener.
      return (ImageRequestListener<R>) EMPTY_CALLBACK;
    }
  }
}

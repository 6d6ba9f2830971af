/*
 * Model loader that turns a GlideUrl into a load that yields an InputStream. When a model cache is
 * present, the first instance of a URL is stored and later equal models reuse that stored
 * instance. The timeout comes from the TIMEOUT option, which defaults to 2500. The Factory owns
 * one cache of size 500 that is shared by every loader it builds.
 */
package unnamed;

import java.io.InputStream;

public class GlideUrlModelLoader implements ModelLoader<GlideUrl, InputStream> {
  public static final Option<Integer> TIMEOUT = Option.memory(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public GlideUrlModelLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(
      GlideUrl model,
      int width,
      int height,
      Options options) {
    GlideUrl url = model;
    if (modelCache != null) {
      // Width and height are passed as 0, so a URL maps to one cache entry whatever size is
      // requested.
      GlideUrl cached = modelCache.get(model, 0, 0);
      if (cached == null) {
        modelCache.put(model, 0, 0, model);
        url = model;
      } else {
        url = cached;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new ModelLoader.LoadData<>(url, new com.bumptech.glide.load.data.a(url, timeout));
  }

  @Override
  public boolean handles(GlideUrl model) {
    // Accepts every GlideUrl, so getModelLoadersForModel never filters this loader out.
    return true;
  }

  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new GlideUrlModelLoader(modelCache);
    }
  }
}

/*
 * Lets a bitmap transformation act on an animated GIF. The first frame is wrapped as a pooled
 * bitmap resource and transformed, and the drawable then receives both the transformation and the
 * transformed frame. The GIF resource is returned as given. Disk cache keys, equals and hashCode
 * all defer to the wrapped transformation, so wrappers around equal transformations count as the
 * same for caching.
 */
package unnamed;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * A wrapper {@link Transformation} for {@link GifDrawable Gif Drawables} that transforms the first
 * {@link Bitmap} frame and hands the wrapped transformation to the drawable.
 */
public class FrameTransformation implements Transformation<GifDrawable> {
  public final Transformation<Bitmap> bitmapTransformation;

  public FrameTransformation(Transformation<Bitmap> wrapped) {
    // A null transformation is rejected here, so later calls never need to check it.
    this.bitmapTransformation = Preconditions.checkNotNull(wrapped);
  }

  @Override
  public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
    GifDrawable drawable = resource.get();
    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    Resource<Bitmap> firstFrame = new BitmapResource(drawable.getFirstFrame(), bitmapPool);

    Resource<Bitmap> transformed = bitmapTransformation.transform(context, firstFrame, outWidth, outHeight);
    // A new resource means the first-frame wrapper is no longer needed and its bitmap can go back
    // to the pool. If the transformation handed back the same resource, recycling it would free
    // the bitmap still in use.
    if (!firstFrame.equals(transformed)) {
      firstFrame.recycle();
    }

    Bitmap bitmap = transformed.get();

    drawable.setFrameTransformation(bitmapTransformation, bitmap);

    // The drawable was changed in place, so the incoming resource is the result.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof FrameTransformation) {
      FrameTransformation other = (FrameTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}

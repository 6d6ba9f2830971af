/*
 * Glide disk cache factory that puts its cache under the app's internal cache directory, in a
 * named subdirectory by default.
 */
package unnamed;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory
{
  public ImageDiskCacheFactory(final Context context)
  {
    // The default size is 256 * 1024 * 1000 = 262,144,000 bytes, which fits in an int before
    // widening to long.
    this(context, "image_manager_disk_cache", 256 * 1024 * 1000);
  }

  public ImageDiskCacheFactory(final Context context, final String diskCacheName, final long diskCacheSize)
  {
    super(new DiskLruCacheFactory.CacheDirectoryGetter()
    {
      @Override
      public File getCacheDirectory()
      {
        final File internal = context.getCacheDir();

        // A missing cache directory yields null; a null name uses the cache directory itself.
        if(internal == null)
        {
          return null;
        }
        else if(diskCacheName != null)
        {
          return(new File(internal, diskCacheName));
        }
        else
        {
          return(internal);
        }
      }
    }, diskCacheSize);
  }
}

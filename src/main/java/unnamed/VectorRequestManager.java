/*
 * Specialises an image request manager so that every builder it hands out is typed as Wja3o2vx62.
 * as() builds a Wja3o2vx62 directly from glide, this manager, the resource class and the context.
 * The other as* and load* overrides only cast what the superclass returns, and that cast throws
 * ClassCastException if the builder is not a Wja3o2vx62. setRequestListener makes sure the options
 * passed up are a HISPj7KHQ7 instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class VectorRequestManager extends ImageRequestManager {

    /**
     * Stores nothing itself; as() later reads the inherited glide and context fields.
     */
    public VectorRequestManager(com.bumptech.glide.Glide glide, ResultCallback5 lifecycle,
                                RequestTargetFactory targetFactory, Context context) {
        super(glide, lifecycle, targetFactory, context);
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<GifDrawable> asVectorDrawable() {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<GifDrawable>) super.asVectorDrawable();
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable> loadUri(Uri uri) {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable>) super.loadUri(uri);
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable> loadFile(File file) {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable>) super.loadFile(file);
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable> loadResourceId(Integer resourceId) {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable>) super.loadResourceId(resourceId);
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable> loadObject(Object object) {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable>) super.loadObject(object);
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable> loadString(String string) {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable>) super.loadString(string);
    }

    @Override
    public void setRequestListener(RequestOptions2 requestOptions) {
        // Options that are already a HISPj7KHQ7 pass through unchanged; anything else is given to
        // the HISPj7KHQ7 method of a fresh HISPj7KHQ7, and that result is passed up instead.
        if (requestOptions instanceof com.github.twocoffeesoneteam.glidetovectoryou.HISPj7KHQ7) {
            super.setRequestListener(requestOptions);
        } else {
            super.setRequestListener(new com.github.twocoffeesoneteam.glidetovectoryou.HISPj7KHQ7().HISPj7KHQ7(requestOptions));
        }
    }

    @Override
    public <ResourceType> com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // Each call makes a new builder bound to this manager, so builders are not shared between
        // requests.
        return new com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Bitmap> asBitmap() {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Bitmap>) super.asBitmap();
    }

    @Override
    public com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable> asDrawable() {
        return (com.github.twocoffeesoneteam.glidetovectoryou.Wja3o2vx62<Drawable>) super.asDrawable();
    }
}

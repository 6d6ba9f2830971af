/*
 * Provides an empty component registration, so subclasses register nothing with Glide unless they
 * override this method.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class GlideRegistrar implements GlideComponentRegistrar {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
    }
}

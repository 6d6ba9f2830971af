/*
 * Deprecated callback contract that receives a Context, the Glide instance and its Registry for
 * registering components.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponentRegistrar {
    void registerComponents(Context context, Glide glide, Registry registry);
}

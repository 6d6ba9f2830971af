/*
 * Wraps a non-null Drawable as a Glide Resource. get hands out an independent copy built from the
 * drawable's constant state when it has one, and initialize prepares the backing bitmap before the
 * first draw.
 */
package unnamed;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable2) {
        // checkNotNull throws on null, so drawable is never null afterwards.
        this.drawable = (T) Preconditions.checkNotNull(drawable2);
    }

    @Override // unnamed.ResourceHandle
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // newDrawable gives each caller its own instance over shared state; drawables without a
        // constant state are returned as the one shared object.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }

    @Override // unnamed.DrawPreparable
    public void initialize() {
        Drawable drawable2 = this.drawable;
        // Bitmap drawables prepare their bitmap, GIFs their first frame; any other type does
        // nothing.
        if (drawable2 instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable2).getBitmap().prepareToDraw();
        } else if (drawable2 instanceof GifDrawable) {
            ((GifDrawable) drawable2).getFirstFrame().prepareToDraw();
        }
    }
}

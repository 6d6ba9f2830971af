/*
 * Glide ImageViewTarget that shows each Drawable it is handed directly in the wrapped ImageView.
 */
package unnamed;
import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget
        extends ImageViewTarget<Drawable> {
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Drawable drawable) {
        // view is the ImageView given to the constructor, and a null drawable clears the image.
        this.view.setImageDrawable(drawable);
    }
}

package unnamed;

import android.graphics.drawable.PictureDrawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/** Draws the SVG pictures that Glide hands over in software, which a Picture needs; a failed load goes back to none. */
public class SvgRenderListener implements RequestListener<PictureDrawable> {

    /**
     * The target must be an ImageViewTarget, or the cast throws. Dropping the software layer
     * returns the view to normal drawing.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false lets Glide go on and show the error placeholder on the target itself.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false leaves setting the drawable to Glide; this listener only changes the
        // layer type.
        return false;
    }
}

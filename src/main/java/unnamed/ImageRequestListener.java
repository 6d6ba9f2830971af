package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Listener that receives a loaded resource together with its target.
 *
 * @param <R> The type of the resource.
 */
public interface ImageRequestListener<R> {
    /** Holds the Drawable of a target. */
    public interface ImageTarget {
        /**
         * Gets the Drawable used to render this image
         */
        public Drawable getDrawable();

        /**
         * Sets the Drawable used to render this image
         */
        public void setDrawable(Drawable drawable);
    }

    /**
     * Called with a loaded resource.
     *
     * @param resource The loaded resource.
     * @param target   The target of the resource.
     */
    public boolean onResourceReady(R resource, ImageTarget target);
}

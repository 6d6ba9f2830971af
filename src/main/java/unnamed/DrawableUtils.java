package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colours and drawables of the app's resources, in the form of the running platform.
 */
public final class DrawableUtils {
    /**
     * No instances; only the static helpers are used.
     */
    private DrawableUtils() {
    }

    /**
     * ContextCompat picks the call that suits the running API level, so callers need no version
     * checks.
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the app's fonts from its assets (the RSA screens set them on their text views).
 */
public final class FontUtils {

    private FontUtils() {
    }

    /** The typeface of the asset at the given path, such as "fonts/Avenir-Book.ttf". */
    public static Typeface loadTypeface(String path, Context context) {
        // Each call reads the asset again. A path that is not in the assets throws a
        // RuntimeException.
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}

/*
 * Loads drawables by resource id, trying AppCompat's loader with a theme-wrapped context first and
 * falling back to ResourcesCompat. Every overload funnels into the four-argument getDrawable,
 * which uses context only to compare package names and does all loading through drawableContext.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {
    
             /**
              * Cleared once AppCompat classes prove missing, after which every call goes straight
              * to ResourcesCompat; volatile, so other threads see the change.
              */
             public static volatile boolean sUseVectorFallback = true;

             public static Drawable loadVectorDrawable(Context context, int id, Resources.Theme theme) {
            return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, id);
    }

             public static Drawable loadFromResources(Context context, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

             public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        return getDrawable(context, context, id, theme);
    }

             public static Drawable getDrawable(Context context,
                                                     Context drawableContext, int id) {
        return getDrawable(context, drawableContext, id, null);
    }

             public static Drawable getDrawable(Context context,
                                                     Context drawableContext, int id, Resources.Theme theme) {
        try {
                if (sUseVectorFallback) {
                    return loadVectorDrawable(drawableContext, id, theme);
                }
        } catch (NoClassDefFoundError e) {
            // Missing AppCompat classes switch off the first path for good, and this call falls
            // through to the ResourcesCompat load below.
            sUseVectorFallback = false;
        } catch (IllegalStateException e) {
        // A failure for this app's own resources is rethrown, while one for another package's
        // context is retried through ContextCompat.
        if (context.getPackageName().equals(drawableContext.getPackageName())) {
            throw e;
        } else {
            return ContextCompat.getDrawable(drawableContext, id);
        }
        } catch (Resources.NotFoundException e) {
        }
        // Reached when the flag is off, after a NotFoundException, or after NoClassDefFoundError;
        // a null theme falls back to drawableContext's own theme.
        return loadFromResources(drawableContext, id,
                ((theme!= null))? theme : drawableContext.getTheme());
    }
}

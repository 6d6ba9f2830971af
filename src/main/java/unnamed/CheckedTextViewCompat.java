/*
 * Gives version-dependent access to a CheckedTextView's check mark drawable and its tint. On API
 * 16 and up the drawable comes from the platform getter; below that, CheckMarkReflection reads a
 * private field and keeps the looked-up Field in static state so the lookup is not repeated. Tint
 * list and tint mode go to the platform setters on API 21 and up; below that they reach the view
 * only through TintableCheckedTextView.
 */
package unnamed;
import androidx.core.widget.TintableCheckedTextView;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckedTextView;

import java.lang.reflect.Field;

public final class CheckedTextViewCompat {
    public static Drawable getCheckMarkDrawable(final CheckedTextView checkedTextView) {
        if (Build.VERSION.SDK_INT >= 16) {
            return Api16Impl.getCheckMarkDrawable(checkedTextView);
        }
        return CheckMarkReflection.getCheckMarkDrawable(checkedTextView);
    }
    
    public static void setCheckMarkTintList(final CheckedTextView checkedTextView, final ColorStateList list) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setCheckMarkTintList(checkedTextView, list);
            return;
        }
        // Below API 21, the tint is applied only if the view implements TintableCheckedTextView.
        // Otherwise the call does nothing.
        if (checkedTextView instanceof TintableCheckedTextView) {
            ((TintableCheckedTextView)checkedTextView).setSupportCheckMarkTintList(list);
        }
    }
    
    public static void setCheckMarkTintMode(final CheckedTextView checkedTextView, final PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setCheckMarkTintMode(checkedTextView, mode);
            return;
        }
        // Follows the same pre-21 rule as the tint list: a plain CheckedTextView ignores the mode.
        if (checkedTextView instanceof TintableCheckedTextView) {
            ((TintableCheckedTextView)checkedTextView).setSupportCheckMarkTintMode(mode);
        }
    }
    
    public static class Api16Impl
    {
        public static Drawable getCheckMarkDrawable(final CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }
    
    public static class Api21Impl
    {
        public static void setCheckMarkTintList(final CheckedTextView checkedTextView, final ColorStateList checkMarkTintList) {
            checkedTextView.setCheckMarkTintList(checkMarkTintList);
        }
        
        public static void setCheckMarkTintMode(final CheckedTextView checkedTextView, final PorterDuff.Mode checkMarkTintMode) {
            checkedTextView.setCheckMarkTintMode(checkMarkTintMode);
        }
    }
    
    public static class CheckMarkReflection
    {
        /**
         * Cached reflected field, shared by all callers; it stays null when the lookup failed or a
         * later read threw, and then every call returns null.
         */
        public static Field checkMarkDrawableField;
        /**
         * Set after the first lookup attempt whether it succeeded or not, so later calls skip
         * getDeclaredField even when the field was not found.
         */
        public static boolean fieldLookupDone;
        
        public static Drawable getCheckMarkDrawable(final CheckedTextView checkedTextView) {
            if (!CheckMarkReflection.fieldLookupDone) {
                try {
                    (CheckMarkReflection.checkMarkDrawableField = CheckedTextView.class.getDeclaredField("mCheckMarkDrawable")).setAccessible(true);
                }
                catch (NoSuchFieldException ex) {}
                // This sits outside the try, so a missing field is recorded as done and never
                // looked up again.
                CheckMarkReflection.fieldLookupDone = true;
            }
            final Field checkMarkDrawableField = CheckMarkReflection.checkMarkDrawableField;
            if (checkMarkDrawableField != null) {
                try {
                    return (Drawable)checkMarkDrawableField.get(checkedTextView);
                }
                catch (IllegalAccessException ex2) {
                    // Dropping the field while fieldLookupDone stays true turns every later call
                    // into a plain null return with no new lookup.
                    CheckMarkReflection.checkMarkDrawableField = null;
                }
            }
            // Reached when the field is missing, was dropped, or could not be read.
            return null;
        }
    }
}

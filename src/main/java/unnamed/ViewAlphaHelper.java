/*
 * Sets and reads a view's transition alpha, and falls back to plain alpha the first time the
 * transition-alpha methods are missing at runtime. The fallback flag is static, so one failure
 * moves every instance to setAlpha and getAlpha from then on. Saving and clearing the
 * non-transition alpha do nothing here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaHelper extends ViewAlphaBase {

    /**
     * Shared by all instances and never set back to true in this class.
     */
    public static boolean transitionAlphaSupported = true;

    /**
     * Lint's API check is suppressed because a missing method is caught below instead of being
     * prevented by a version check.
     */
    @SuppressLint("NewApi") @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
            } catch (NoSuchMethodError e) {
                // The flag is cleared before the fallback, so later calls go straight to setAlpha
                // without retrying.
                transitionAlphaSupported = false;
                view.setAlpha(alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }

    @SuppressLint("NewApi") @Override
    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Same one-way switch as in setTransitionAlpha, so reads and writes use the same
                // alpha after the first failure.
                transitionAlphaSupported = false;
                return view.getAlpha();
            }
        } else {
            return view.getAlpha();
        }
    }

    @Override
    public void saveNonTransitionAlpha(View view) {
    }

    @Override
    public void clearNonTransitionAlpha(View view) {
    }
}

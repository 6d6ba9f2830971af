/*
 * Moves a tab indicator between two tabs with sine-based easing, so that its leading edge moves
 * ahead and its trailing edge lags behind, which stretches the indicator mid-swipe and shrinks it
 * on arrival.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class EasedTabIndicatorInterpolator extends TabIndicatorInterpolator {

    /**
     * Slow-start curve: 1 - cos(πx/2) gives 0 at x=0, about 0.293 at x=0.5 and 1 at x=1.
     */
    public static float easeIn(float x) {
        return (float) (1 - Math.cos((Math.PI * x) / 2));
    }

    /**
     * Fast-start curve: sin(πx/2) gives 0 at x=0, about 0.707 at x=0.5 and 1 at x=1.
     */
    public static float easeOut(float x) {
        return (float) Math.sin((Math.PI * x) / 2);
    }

    @Override
    public void updateIndicatorForOffset(
            TabLayout tabs,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator) {
        final RectF startBounds = calculateIndicatorWidthForTab(tabs, startTitle);
        final RectF endBounds = calculateIndicatorWidthForTab(tabs, endTitle);
        // Direction picks the curves: moving rightward, the left edge eases in and the right edge
        // eases out, so at fraction 0.5 the right edge is about 71% of the way and the left edge
        // about 29%; moving leftward swaps them, so the leading edge always runs ahead.
        boolean leftToRight = startBounds.left < endBounds.left;
        float easeStart = leftToRight ? easeIn(fraction) : easeOut(fraction);
        float easeEnd = leftToRight ? easeOut(fraction) : easeIn(fraction);
        int finalLeft = AnimationMath.interpolate((int) startBounds.left, (int) endBounds.left, easeStart);
        int finalRight = AnimationMath.interpolate((int) startBounds.right, (int) endBounds.right, easeEnd);

        // Only the horizontal edges change; top and bottom are taken from the drawable's current
        // bounds.
        indicator.setBounds(finalLeft, indicator.getBounds().top, finalRight,
                indicator.getBounds().bottom);
    }
}

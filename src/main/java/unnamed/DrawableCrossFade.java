/*
 * Hands a loaded drawable to the target through a TransitionDrawable that fades from what the
 * target showed before to the new drawable over durationMs.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * A request listener that performs a cross fade from the target's current drawable to the
 * ready one.
 */
public class DrawableCrossFade implements ImageRequestListener<Drawable> {

    public final int durationMs;
    public final boolean crossFadeEnabled;

    public DrawableCrossFade(int durationMs, boolean crossFadeEnabled) {
        this.durationMs = durationMs;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean onResourceReady(Drawable ready, ImageTarget target) {
        Drawable previous = target.getDrawable();
        // TransitionDrawable needs two layers, so a transparent start lets a first load fade in
        // from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        Drawable[] drawables = {previous, ready};
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
        // When this is false, the old layer stays drawn opaque underneath while the new one fades
        // in over it.
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(durationMs);
        target.setDrawable(transitionDrawable);
        // Always reports true once the target's drawable has been replaced.
        return true;
    }
}

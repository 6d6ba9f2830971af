/*
 * Passes a font-loading result on to a TypefaceConsumer unless cancel() was called first. A
 * retrieved font is passed as-is, and a failed retrieval passes the fallback typeface given at
 * construction. Both callbacks go through applyTypeface, the one place that checks the cancelled
 * flag.
 */
package unnamed;
import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

public final class FontCallbackHandler extends TextAppearanceFontCallback {
    public final TypefaceConsumer callback;
    /**
     * Once cancel() sets it, it stays set and every later result is dropped.
     */
    public boolean cancelled;
    public final Typeface typeface;

    public FontCallbackHandler(TypefaceConsumer typefaceConsumer, Typeface typeface) {
        this.typeface = typeface;
        this.callback = typefaceConsumer;
    }

    public final void applyTypeface(Typeface typeface) {
        if (this.cancelled) {
            return;
        }
        this.callback.accept(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applyTypeface(this.typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        applyTypeface(typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public interface TypefaceConsumer {
        void accept(Typeface typeface);
    }
}

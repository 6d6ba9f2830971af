package unnamed;
import androidx.core.util.Pair;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class FontGlyphUtils {

  /**
   * Each thread gets its own pair of rects, so the bounds comparison allocates once per thread and
   * needs no locking.
   */
  public static final ThreadLocal<Pair<Rect, Rect>> rectPairCache = new ThreadLocal<>();

  /**
   * Returns whether the paint's font can draw the given text, comparing it with an unassigned character
   */
  public static boolean hasGlyph(final Paint paint, final String text) {
    // API 23 and later ask the Paint directly; older versions fall back to comparing measured
    // widths.
    if (Build.VERSION.SDK_INT >= 23) {
      return paint.hasGlyph(text);
    } else {
      final int length = text.length();

      // a single whitespace character always counts as present
      if (length == 1 && Character.isWhitespace(text.charAt(0))) {
        return true;
      }
      final float missingGlyphWidth = paint.measureText("\uDB3F\uDFFD"); // an unassigned code point
      final float charWidth = paint.measureText("m");
      final float textWidth = paint.measureText(text);
      // Zero width is treated as nothing drawn.
      if (textWidth == 0) {
        return false;
      }
      // A sequence of several code points counts as a glyph only if the font joins them narrower
      // than the sum of its parts.
      if (text.codePointCount(0, text.length()) > 1) {
        // wider than twice the width of "m"
        if (textWidth > 2 * charWidth) {
          return false;
        }

        float expectedTextWidth = 0;

        // sum of the widths of the single code points
        int i = 0;
        while (i < length) {
          final int codePoint = Character.codePointAt(text, i);
          final int charCount = Character.charCount(codePoint);
          expectedTextWidth += paint.measureText(text, i, i + charCount);
          i += charCount;
        }

        // only text drawn narrower than its parts counts as one glyph
        if (textWidth >= expectedTextWidth) {
          return false;
        }
      }

      // A width differing from the missing-glyph width means a real glyph; equal widths are
      // settled by comparing bounds.
      if (textWidth != missingGlyphWidth) {
        return true;
      }

      final Pair<Rect, Rect> rectPair = obtainRectPair();
      paint.getTextBounds(
          "\uDB3F\uDFFD", 0, /* length of the surrogate pair */ 2, rectPair.first);
      paint.getTextBounds(text, 0, length, rectPair.second);
      // Identical bounds to the missing glyph mean the text is taken as not drawable.
      return !rectPair.first.equals(rectPair.second);
    }
  }

  public static Pair<Rect, Rect> obtainRectPair() {
    Pair<Rect, Rect> rectPair = rectPairCache.get();
    if (rectPair == null) {
      rectPair = new Pair<>(new Rect(), new Rect());
      rectPairCache.set(rectPair);
    } else {
      // Reused rects are emptied so no bounds carry over from an earlier call.
      rectPair.first.setEmpty();
      rectPair.second.setEmpty();
    }
    return rectPair;
  }
}

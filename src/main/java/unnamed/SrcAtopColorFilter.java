/*
 * Tints drawn content with one color, kept only where the content is opaque.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {
  public SrcAtopColorFilter(int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}

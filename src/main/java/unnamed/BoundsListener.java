/*
 * Single-method callback interface that is handed a RectF holding the new bounds.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsListener {
    void onBoundsChanged(RectF bounds);
}

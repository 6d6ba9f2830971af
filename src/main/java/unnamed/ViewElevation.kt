package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** Raises the view (a toolbar) by the elevation given in pixels. */
fun applyElevation(view: View, elevation: Float) {
    // ViewCompat keeps this callable on every API level, and below API 21 it has no effect.
    ViewCompat.setElevation(view, elevation)
}

fun setViewElevation(view: View, elevation: Float) {
    applyElevation(view, elevation)
}

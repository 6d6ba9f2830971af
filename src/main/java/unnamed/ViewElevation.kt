@file:JvmName("ViewElevationKt")

package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Raises a view (mostly a screen's toolbar) by the given elevation in pixels, under the names the
 * screens call it by.
 */
fun View.setViewElevation(elevation: Float) {
    ViewCompat.setElevation(this, elevation)
}

@JvmName("setViewElevationOf")
fun setViewElevation(view: View, elevation: Float) = view.setViewElevation(elevation)

fun setElevation(view: View, elevation: Float) = view.setViewElevation(elevation)

fun applyElevation(view: View, elevation: Float) = view.setViewElevation(elevation)

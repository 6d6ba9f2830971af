/*
 * Receives press, double-tap and long-press events for a View.
 */
package unnamed;

import android.view.View;

public interface ViewInteractionListener {
    void onViewPressed(View view);

    void onViewDoubleTapped(View view);

    void onViewLongPressed(View view);
}

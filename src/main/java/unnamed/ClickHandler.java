/*
 * View handler with two click callbacks, each passed the clicked view.
 */
package unnamed;

import android.view.View;

public interface ClickHandler extends ViewHandler {
    void onPrimaryClick(View view);

    void onSecondaryClick(View view);
}

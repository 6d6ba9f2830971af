package unnamed;

import android.view.View;

public interface ViewInsetsListener {
    /**
     * Called with a view and its insets; returns the ViewInsets to use.
     */
    ViewInsets onApplyInsets(View v, ViewInsets insets);
}

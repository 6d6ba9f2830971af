/*
 * Callback that receives a view and its window insets and returns insets.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface ViewInsetsListener {
    WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets);
}

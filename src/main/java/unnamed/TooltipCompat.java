/*
 * Sets a view's tooltip with the platform call from API 26 on, and with TooltipHandler on older
 * versions.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipHandler.setTooltip(view, tooltipText);
        }
    }
}

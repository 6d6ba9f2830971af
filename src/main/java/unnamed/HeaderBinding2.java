/*
 * Data-binding base for a header layout that holds its root ConstraintLayout and title and
 * subtitle TextViews. The constructor sets these once and hands the binding component, root view
 * and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public HeaderBinding2(Object obj, View view, int i, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Abstract data-binding base for a row of text views that keeps the title, subtitle and value
 * views as final fields after handing the root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {
    public SummaryRowBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, TextView textView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;
}

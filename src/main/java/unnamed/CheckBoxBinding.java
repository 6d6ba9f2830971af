/*
 * Data-binding base for a layout holding a check box and a text label. It passes the shared
 * arguments to ViewDataBinding and keeps both views as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView label;

    public CheckBoxBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }
}

/*
 * Holds the views of a layout with a ConstraintLayout root and two TextViews, for a concrete
 * subclass to fill through the protected constructor. The first three arguments go to
 * ViewDataBinding unchanged and the last three are kept as public final fields.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView txvCity;
    public final android.widget.TextView txvNoOfGarages;

    protected ConstraintTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView txvCity, android.widget.TextView txvNoOfGarages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.txvCity = txvCity;
        this.txvNoOfGarages = txvNoOfGarages;
    }
}

/*
 * Abstract binding base that keeps a ConstraintLayout and a RecyclerView passed in by its
 * subclass, and hands the component, root and local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout layData;
    public final RecyclerView rvModel;

    protected ScrollLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layData, RecyclerView rvModel) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and set only here.
        this.layData = layData;
        this.rvModel = rvModel;
    }
}

/*
 * Abstract binding base holding one RecyclerView field, rvBreakUp, set by the subclass
 * constructor; everything else goes to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFrameBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvBreakUp;

    protected RecyclerFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBreakUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBreakUp = rvBreakUp;
    }
}

/*
 * Abstract holder of six views that a subclass constructor passes in once it has mapped its
 * layout; each field is set once and never reassigned. The local field count goes straight to
 * ViewDataBinding, which sizes its observed-field tracking from it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public final LinearLayout layAddedToCart;
    public final ConstraintLayout layViewCart;
    public final RecyclerView rvItems;
    public final TextView txvConfirm;
    public final TextView txvServiceName;
    public final TextView txvTotalPrice;

    /**
     * Views arrive in parameter order; swapping two of the same type, such as the three TextViews,
     * still compiles but points the fields at the wrong views.
     */
    protected LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layAddedToCart, ConstraintLayout layViewCart, RecyclerView rvItems, TextView txvConfirm, TextView txvServiceName, TextView txvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layAddedToCart = layAddedToCart;
        this.layViewCart = layViewCart;
        this.rvItems = rvItems;
        this.txvConfirm = txvConfirm;
        this.txvServiceName = txvServiceName;
        this.txvTotalPrice = txvTotalPrice;
    }
}

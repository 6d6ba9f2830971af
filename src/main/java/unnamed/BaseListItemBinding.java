/*
 * Abstract holder for a list item's views: a LinearLayout, a nested RecyclerView and three text
 * views. A subclass supplies them after inflation, and the constructor stores them once and for
 * all.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListItemBinding extends ViewDataBinding {
    public final LinearLayout layUpdateCart;
    public final RecyclerView rvServiceItem;
    public final TextView txvAddViewCartItem;
    public final TextView txvHeader;
    public final TextView txvServiceName;

    /**
     * The three TextViews are matched by position, so swapping any two of them would still
     * compile.
     */
    protected BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layUpdateCart, RecyclerView rvServiceItem, TextView txvAddViewCartItem, TextView txvHeader, TextView txvServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layUpdateCart = layUpdateCart;
        this.rvServiceItem = rvServiceItem;
        this.txvAddViewCartItem = txvAddViewCartItem;
        this.txvHeader = txvHeader;
        this.txvServiceName = txvServiceName;
    }
}

/*
 * Exposes the item total, the total discount and the net payable amount texts of the cart, inside
 * a TableLayout root, found once by id when the binding is built. Setting the amounts is left to
 * callers, and rebind handling to PlainViewBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_cart_price_details: the price details of the cart. */
public class LayCartPriceDetailsBinding extends PlainViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 in the order the constructor reads them; slot 0 is the root.
        sViewsWithIds.put(R.id.txv_item_total_price, 1);
        sViewsWithIds.put(R.id.txv_total_discount, 2);
        sViewsWithIds.put(R.id.txv_net_payable_amount, 3);
    }
    // views
    public final android.widget.TableLayout rootView;
    public final android.widget.TextView txvItemTotalPrice;
    public final android.widget.TextView txvTotalDiscount;
    public final android.widget.TextView txvNetPayableAmount;

    public LayCartPriceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the TableLayout root at 0 and the three amount texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayCartPriceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root of the layout must be a TableLayout, or this cast throws ClassCastException.
        this.rootView = (android.widget.TableLayout) bindings[0];
        this.txvItemTotalPrice = (android.widget.TextView) bindings[1];
        this.txvTotalDiscount = (android.widget.TextView) bindings[2];
        this.txvNetPayableAmount = (android.widget.TextView) bindings[3];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

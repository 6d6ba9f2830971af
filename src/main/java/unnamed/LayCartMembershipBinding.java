/*
 * Wraps the cart's membership layout, of which only the LinearLayout root is exposed; no child
 * views are looked up.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_cart_membership: the membership add-on of the cart. */
public class LayCartMembershipBinding extends PlainViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so mapBindings collects only the root into its single slot.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    public final android.widget.LinearLayout rootView;

    public LayCartMembershipBinding(DataBindingComponent bindingComponent, View root) {
        // One slot; bindings[0] must be a LinearLayout or the cast in the constructor fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayCartMembershipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before the root tag is set from root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

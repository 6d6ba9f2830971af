/*
 * Looks up the coupon input, the applied code text, the apply action and the remove action under a
 * LinearLayout root, once, when the binding is built. Rebind handling is left to PlainViewBinding;
 * this class only maps and exposes the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_cart_coupon: the coupon entry of the cart. */
public class LayCartCouponBinding extends PlainViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 in the order the constructor reads them; slot 0 is the root.
        sViewsWithIds.put(R.id.et_coupon, 1);
        sViewsWithIds.put(R.id.txv_coupon_code, 2);
        sViewsWithIds.put(R.id.txv_apply_coupon, 3);
        sViewsWithIds.put(R.id.imv_remove_coupon, 4);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public final android.widget.EditText etCoupon;
    public final android.widget.TextView txvCouponCode;
    public final android.widget.TextView txvApplyCoupon;
    /**
     * The view with id imv_remove_coupon is cast to TextView, so in the layout it must be a
     * TextView or a subclass of it.
     */
    public final android.widget.TextView imvRemoveCoupon;

    public LayCartCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids. A missing id leaves its field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayCartCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.etCoupon = (android.widget.EditText) bindings[1];
        this.txvCouponCode = (android.widget.TextView) bindings[2];
        this.txvApplyCoupon = (android.widget.TextView) bindings[3];
        this.imvRemoveCoupon = (android.widget.TextView) bindings[4];
        // Clears the root's tag so no binding tag stays on the view after mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

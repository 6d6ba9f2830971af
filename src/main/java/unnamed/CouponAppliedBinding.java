/*
 * Binds a layout whose LinearLayout root holds a close button, a coupon text and an amount text.
 * There are no variables or observed fields, so the class only finds the views once and keeps the
 * dirty flag ViewDataBinding checks. mapBindings fills a four-slot array, the constructor casts
 * each slot into its field, tags the root with this binding, and marks the binding dirty;
 * executeBindings then only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of coupon_applied, the dialog of a coupon applied on its own (CouponAppliedDialog). */
public class CouponAppliedBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns. For example, close_button
        // lands in slot 1 and becomes closeButton, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.coupon_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1. executeBindings sets
     * it to 0, and hasPendingBindings reports that as nothing pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout couponAppliedRoot;
    public final TextView closeButton;
    public final TextView couponText;
    public final TextView amountText;

    public CouponAppliedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CouponAppliedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.couponAppliedRoot = (LinearLayout) bindings[0];
        this.closeButton = (TextView) bindings[1];
        this.couponText = (TextView) bindings[2];
        this.amountText = (TextView) bindings[3];
        this.couponAppliedRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

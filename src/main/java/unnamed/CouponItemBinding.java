/*
 * Holds the views of one bank-offer row: a logo, five TextViews and the LinearLayout that is the
 * row's root. There are no variables or observed fields. mapBindings finds the views once, the
 * constructor casts them into fields, and the rest only tracks the dirty flag that ViewDataBinding
 * checks before rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of coupon_item: one bank offer. */
public class CouponItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the seven-element array from mapBindings. For example, title_text
        // goes to slot 4 and is cast to titleText, while slot 0 is the root and becomes
        // backgroundView.
        sViewsWithIds.put(R.id.logo_view, 1);
        sViewsWithIds.put(R.id.bank_card_text, 2);
        sViewsWithIds.put(R.id.coupon_code_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.min_value_text, 5);
        sViewsWithIds.put(R.id.description_text, 6);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 1 and
     * executeBindings clears it, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView logoView;
    public final TextView bankCardText;
    public final TextView couponCodeText;
    public final TextView titleText;
    public final TextView minValueText;
    public final TextView descriptionText;
    public final LinearLayout backgroundView;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.logoView = (ImageView) bindings[1];
        this.bankCardText = (TextView) bindings[2];
        this.couponCodeText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.minValueText = (TextView) bindings[5];
        this.descriptionText = (TextView) bindings[6];
        this.backgroundView = (LinearLayout) bindings[0];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Keeps references to the apartment price text, the original price text and the coupon description
 * and code, all inside one LinearLayout root, found once by id when the binding is built. No
 * variables are bound; the class only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_apartment_price_section: the apartment price of a service, struck MRP beside it, and the apartment's coupon. */
public class LayApartmentPriceSectionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 in the order the constructor reads them; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discounted_price_text, 1);
        sViewsWithIds.put(R.id.original_price_text, 2);
        sViewsWithIds.put(R.id.coupon_desc_text, 3);
        sViewsWithIds.put(R.id.coupon_code_text, 4);
    }
    /**
     * Starts at -1 so hasPendingBindings is true before any rebind has run.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout priceSection;
    public final TextView discountedPriceText;
    public final TextView originalPriceText;
    public final TextView couponDescText;
    public final TextView couponCodeText;

    public LayApartmentPriceSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four price and coupon texts at 1 to 4, matching the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayApartmentPriceSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.discountedPriceText = (TextView) bindings[1];
        this.originalPriceText = (TextView) bindings[2];
        this.couponDescText = (TextView) bindings[3];
        this.couponCodeText = (TextView) bindings[4];
        // Assigned last but read from slot 0, the root that mapBindings collects without an id
        // entry.
        this.priceSection = (LinearLayout) bindings[0];
        this.priceSection.setTag(null);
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
            // Same test as in the sibling bindings, written as one expression: true from
            // construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id even though none is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

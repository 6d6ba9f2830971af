/*
 * Gives the FAQ screen typed fields for its eleven id-bearing views and its root, filled once from
 * the inflated layout. The short constructor collects views into a 12-slot array, and the long one
 * casts the slots into fields, tags the root and calls invalidateAll. mDirtyFlags is the whole
 * binding state: set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the object's lock. With no variables or observed fields,
 * executeBindings changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_service_faq: a service's FAQ page: the toolbar, the FAQ fragment's container, the price with add to cart, and the cart row. */
public class ActivityServiceFaqBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; values run 1 to 11, slot 0 being the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.layout_proceed, 3);
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_actual_price, 5);
        sViewsWithIds.put(R.id.layout_add_to_cart, 6);
        sViewsWithIds.put(R.id.layout_cart, 7);
        sViewsWithIds.put(R.id.txt_items, 8);
        sViewsWithIds.put(R.id.btn_cart, 9);
        sViewsWithIds.put(R.id.btn_proceed, 10);
        sViewsWithIds.put(R.id.layout_cart_disabled, 11);
    }
    /**
     * -1 marks every bit dirty; the constructor replaces it with 1 and executeBindings with 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.LinearLayout layoutProceed;
    public final android.widget.TextView txtPrice;
    public final android.widget.TextView txtActualPrice;
    public final android.widget.LinearLayout layoutAddToCart;
    public final android.widget.LinearLayout layoutCart;
    public final android.widget.TextView txtItems;
    public final android.widget.Button btnCart;
    public final android.widget.Button btnProceed;
    public final android.widget.TextView layoutCartDisabled;
    /**
     * Filled from slot 0, which mapBindings keeps for the root; it has no entry in sViewsWithIds.
     */
    public final android.widget.LinearLayout mboundView0;

    public ActivityServiceFaqBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root, 1 to 11 from the table; the constructor reads
        // bindings[11], so the count can't drop below 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityServiceFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[2];
        this.layoutProceed = (android.widget.LinearLayout) bindings[3];
        this.txtPrice = (android.widget.TextView) bindings[4];
        this.txtActualPrice = (android.widget.TextView) bindings[5];
        this.layoutAddToCart = (android.widget.LinearLayout) bindings[6];
        this.layoutCart = (android.widget.LinearLayout) bindings[7];
        this.txtItems = (android.widget.TextView) bindings[8];
        this.btnCart = (android.widget.Button) bindings[9];
        this.btnProceed = (android.widget.Button) bindings[10];
        this.layoutCartDisabled = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag once mapping is done; setRootTag then attaches this binding
        // under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Same lock as invalidateAll and hasPendingBindings, so a reset here can't interleave with
        // a flag write on another thread.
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
        // Returns false for every id: no variable is taken, and the value is dropped.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds direct references to twelve id-bearing views of the service description layout plus its
 * root, so callers use fields instead of looking views up. One constructor maps the inflated tree
 * into a 13-slot array; the other casts each slot into a final field, tags the root with this
 * binding and marks everything dirty. The dirty bit in mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variables or observable fields are bound, so a rebind only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_service_description: a service's description page (ServiceDescriptionActivity). */
public class ActivityServiceDescriptionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids run
     * from 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cart_bar, 2);
        sViewsWithIds.put(R.id.tv_cart_count, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_original_price, 7);
        sViewsWithIds.put(R.id.layout_add_to_cart, 8);
        sViewsWithIds.put(R.id.btn_add_to_cart, 9);
        sViewsWithIds.put(R.id.layout_view_cart, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
        sViewsWithIds.put(R.id.layout_cart_disabled, 12);
    }
    /**
     * Starts as -1 (every bit set) right after the super constructor returns; the constructor's
     * invalidateAll then makes it 1, and the first executeBindings makes it 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final FrameLayout cartBar;
    public final TextView tvCartCount;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView tvPrice;
    public final TextView tvOriginalPrice;
    public final FrameLayout layoutAddToCart;
    public final Button btnAddToCart;
    public final FrameLayout layoutViewCart;
    public final Button btnProceed;
    public final TextView layoutCartDisabled;
    public final LinearLayout rootLayout;

    public ActivityServiceDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: twelve mapped ids plus the root in slot 0. The other constructor
        // reads up to bindings[12], so the size must stay at least 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityServiceDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable local fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id.
        this.toolbar = (Toolbar) bindings[1];
        this.cartBar = (FrameLayout) bindings[2];
        this.tvCartCount = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.tvPrice = (TextView) bindings[6];
        this.tvOriginalPrice = (TextView) bindings[7];
        this.layoutAddToCart = (FrameLayout) bindings[8];
        this.btnAddToCart = (Button) bindings[9];
        this.layoutViewCart = (FrameLayout) bindings[10];
        this.btnProceed = (Button) bindings[11];
        this.layoutCartDisabled = (TextView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared only after the array is filled, since the mapping step reads view tags to find
        // bound views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
        // Called after the flag is set and outside the lock, so any rebind it triggers sees the
        // dirty bit.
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
        // Returns true for any id and value, and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the main activity layout's views for Android data binding without binding any variables. A
 * static table gives each of 22 view ids a slot in a 23-entry bindings array. The public
 * constructor fills that array through mapBindings, and the second constructor casts each slot to
 * its view type for the base class. The only state is the dirty-flag word, guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, and executeBindings just clears
 * it.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends ActivityMainBindingBase {
    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are the indexes read back in the second constructor; for example,
        // R.id.cv_footer goes to slot 9 and is cast to CardView there, while slot 0 is not listed
        // and is passed to the base as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lay_toolbar, 2);
        sViewsWithIds.put(R.id.txv_service_name2, 3);
        sViewsWithIds.put(R.id.fl_cart, 4);
        sViewsWithIds.put(R.id.iv_cart, 5);
        sViewsWithIds.put(R.id.tv_cart, 6);
        sViewsWithIds.put(R.id.tl_service, 7);
        sViewsWithIds.put(R.id.vp_service, 8);
        sViewsWithIds.put(R.id.cv_footer, 9);
        sViewsWithIds.put(R.id.lay_add_view, 10);
        sViewsWithIds.put(R.id.lay_service_price_add_cart, 11);
        sViewsWithIds.put(R.id.lay_service_cost, 12);
        sViewsWithIds.put(R.id.lay_price_cost, 13);
        sViewsWithIds.put(R.id.txv_selling_price, 14);
        sViewsWithIds.put(R.id.imv_battery_replacement, 15);
        sViewsWithIds.put(R.id.txv_service_mrp, 16);
        sViewsWithIds.put(R.id.lay_add_view_service, 17);
        sViewsWithIds.put(R.id.txv_add_view_cart, 18);
        sViewsWithIds.put(R.id.lay_view_cart, 19);
        sViewsWithIds.put(R.id.lay_added_to_cart, 20);
        sViewsWithIds.put(R.id.lay_move_to_cart, 21);
        sViewsWithIds.put(R.id.txv_call, 22);
    }

    /**
     * Zero means no bindings are pending, and any non-zero value makes hasPendingBindings report
     * true.
     */
    public long mDirtyFlags;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots: slot 0 plus the 22 ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[9], (FrameLayout) bindings[4], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[5], (FrameLayout) bindings[10], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[0], (TabLayout) bindings[7], (Toolbar) bindings[1], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[3], (ViewPager) bindings[8]);
        // All bits are set until the first pass, and invalidateAll below then sets the word to 1.
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}

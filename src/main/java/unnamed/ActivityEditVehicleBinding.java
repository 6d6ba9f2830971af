/*
 * Binds the vehicle-editing screen layout. The constructor lets the data binding library collect
 * 32 views into an array, then passes each slot, cast to its type, to the base class, and wires in
 * one included layout. No variables or observed fields drive this binding, so its work is tracking
 * a dirty flag. It also forwards invalidation, pending checks, execution and the lifecycle owner
 * to the included binding. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditVehicleBinding extends ViewDataBindingBase {
    /**
     * Describes the single include: slot 2, inside the root at slot 0, is filled from the layout
     * named lay_no_internet.
     */
    public static final ViewDataBinding.IncludedLayouts binding;
    /**
     * Keys each number below to its slot in the array that mapBindings fills; slots 0 and 2 get no
     * entry here, and slot 2 comes from the include description instead.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with all bits set so a binding is pending at once; the constructor's invalidateAll
     * then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    public ActivityEditVehicleBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 32 matches slots 0 to 31, which the other constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, binding, viewIdToIndex));
    }
    public ActivityEditVehicleBinding(DataBindingComponent i, View v, Object[] objArr) {
        super(i, v, 1, (AppBarLayout) objArr[4], (AppCompatImageView) objArr[21], (AppCompatButton) objArr[31], (CheckBox) objArr[12], (CardView) objArr[25], (AppCompatImageView) objArr[27], (AppCompatImageView) objArr[14], (LinearLayout) objArr[19], (ConstraintLayout) objArr[20], (NestedScrollView) objArr[9], (EmptyLayoutBinding2) objArr[2], (View) objArr[1], (LinearLayout) objArr[29], (ConstraintLayout) objArr[28], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[11], (LinearLayout) objArr[3], (ConstraintLayout) objArr[0], (TabLayout) objArr[23], (Toolbar) objArr[5], (TextView) objArr[30], (TextView) objArr[26], (TextView) objArr[16], (TextView) objArr[8], (TextView) objArr[10], (TextView) objArr[7], (TextView) objArr[22], (TextView) objArr[17], (TextView) objArr[15], (TextView) objArr[13], (View) objArr[18], (ViewPager) objArr[24]);
        // Registers the included binding as a child of this one; it needs super to have stored
        // layNoInternet first.
        this.setContainedBinding(this.layNoInternet);
        // Clears the root's tag before setRootTag attaches this binding to v.
        this.rootLayout.setTag(null);
        this.setRootTag(v);
        // Schedules the first bind; it runs last because invalidateAll calls into layNoInternet,
        // which must already be set.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 is the only bit this class sets after
                // construction.
                dirtyFlags = 0x2L;
        }
        // Propagates invalidation so the included layout rebinds along with this one.
        this.layNoInternet.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own flag is set, or, as checked next, when the include
            // still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock before binding, so an invalidateAll that lands after
            // this point sets it again and stays pending.
            dirtyFlags = 0x0L;
        }
        // Delegates to the include whether or not this binding had anything dirty, since the
        // include tracks its own flags.
        ViewDataBinding.executeBindingsOn(this.layNoInternet);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle owner the same as this binding's.
        this.layNoInternet.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
    // included layout and view id to binding index mapping
    static {
        // Created for 32 slots, the same count the constructor passes to mapBindings.
        binding = new ViewDataBinding.IncludedLayouts(32);
        binding.setIncludes(0, new String[]{"lay_no_internet"}, new int[]{2}, new int[]{2131558860});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363009, 1);
        viewIdToIndex.put(2131363189, 3);
        viewIdToIndex.put(2131361894, 4);
        viewIdToIndex.put(2131363740, 5);
        viewIdToIndex.put(2131363108, 6);
        viewIdToIndex.put(2131364516, 7);
        viewIdToIndex.put(2131364334, 8);
        viewIdToIndex.put(2131362847, 9);
        viewIdToIndex.put(2131364495, 10);
        viewIdToIndex.put(2131363143, 11);
        viewIdToIndex.put(2131362021, 12);
        viewIdToIndex.put(2131364579, 13);
        viewIdToIndex.put(2131362692, 14);
        viewIdToIndex.put(2131364577, 15);
        viewIdToIndex.put(2131364255, 16);
        viewIdToIndex.put(2131364575, 17);
        viewIdToIndex.put(2131364602, 18);
        viewIdToIndex.put(2131362844, 19);
        viewIdToIndex.put(2131362845, 20);
        viewIdToIndex.put(2131361888, 21);
        viewIdToIndex.put(2131364550, 22);
        viewIdToIndex.put(2131363736, 23);
        viewIdToIndex.put(2131364677, 24);
        viewIdToIndex.put(2131362110, 25);
        viewIdToIndex.put(2131364091, 26);
        viewIdToIndex.put(2131362681, 27);
        viewIdToIndex.put(2131363069, 28);
        viewIdToIndex.put(2131363056, 29);
        viewIdToIndex.put(2131363982, 30);
        viewIdToIndex.put(2131361967, 31);
    }
}

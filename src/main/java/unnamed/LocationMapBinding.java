/*
 * Data binding for a map screen. The inflated tree is mapped into an 8-slot array, and typed views
 * from it go to LocationMapBaseBinding. The three included layouts are registered as contained
 * bindings. Invalidation, pending checks, execution and the lifecycle owner are each passed on to
 * all three. No variables are bound here, so dirtyFlags only records that a rebind is pending. The
 * constructor ends with invalidateAll, so a first pass is always scheduled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class LocationMapBinding extends LocationMapBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots: 0 coordinator root, 1 constraint layout, 2 to 4 included bindings, 5 to 7 views
        // found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The bottom sheet include sits inside slot 1 and goes to slot 2; the no-location and
        // no-internet includes sit inside slot 0 and go to slots 3 and 4.
        INCLUDES.setIncludes(1, new String[]{"lay_bottom_sheet_map_data"}, new int[]{2}, new int[]{2131558697});
        INCLUDES.setIncludes(0, new String[]{"lay_no_location", "lay_no_internet"}, new int[]{3, 4}, new int[]{2131558861, 2131558860});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps each view id to its slot: the current-location button to 5, pin to 6, search icon
        // to 7.
        VIEWS_WITH_IDS.put(R.id.fab_current_location, 5);
        VIEWS_WITH_IDS.put(R.id.pin, 6);
        VIEWS_WITH_IDS.put(R.id.iv_search, 7);
    }

    public final ConstraintLayout rootLayout;

    public LocationMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public LocationMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[7]
                , (BottomSheetMapDataBinding) bindings[2]
                , (EmptyLayoutBinding2) bindings[4]
                , (ItemLayoutBinding) bindings[3]
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (CoordinatorLayout) bindings[0]
                );
        // Registers each included binding as a child of this one.
        setContainedBinding(layBottomSheetMapData);
        setContainedBinding(layNoInternet);
        setContainedBinding(layNoLocation);
        this.rootLayout = (ConstraintLayout) bindings[1];
        // Clears the tags the mapping step read from these views.
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; bit 8 is the only one set.
                dirtyFlags = 8;
        }
        // Children are invalidated after the flag is set, then requestRebind schedules
        // executeBindings.
        layBottomSheetMapData.invalidateAll();
        layNoLocation.invalidateAll();
        layNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the three included bindings still has work pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layBottomSheetMapData.hasPendingBindings()) {
            return true;
        }
        if (layNoLocation.hasPendingBindings()) {
            return true;
        }
        if (layNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children execute, so an invalidation during execution
            // sets them again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layBottomSheetMapData);
        ViewDataBinding.executeBindingsOn(layNoLocation);
        ViewDataBinding.executeBindingsOn(layNoInternet);
    }
    /**
     * Starts with every bit set, so bindings count as pending before any invalidation.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches every included layout.
        layBottomSheetMapData.setLifecycleOwner(lifecycleOwner);
        layNoLocation.setLifecycleOwner(lifecycleOwner);
        layNoInternet.setLifecycleOwner(lifecycleOwner);
    }
}

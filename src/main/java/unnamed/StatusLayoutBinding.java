/*
 * Binds a layout of seventeen slots: the root, three included sub-layouts and thirteen views with
 * ids. The layout declares no variables, so this binding's own work only clears dirtyFlags.
 * Invalidating, executing, pending checks and the lifecycle owner are all forwarded to the
 * progress placeholder, no service and no internet child bindings, so parent and children stay in
 * step.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class StatusLayoutBinding extends BaseStatusLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // Slot 0 is the root, slots 1 to 3 are included layouts, and slots 4 to 16 are the views
        // with ids below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includes = includedLayouts;
        // The three included layouts sit inside slot 0 and fill slots 1, 2 and 3. Names, slots and
        // layout resources must stay in the same order across the three arrays.
        includedLayouts.setIncludes(0, new String[]{"lay_progress_placeholder", "lay_no_service", "lay_no_internet"}, new int[]{1, 2, 3}, new int[]{R.layout.lay_progress_placeholder, R.layout.lay_no_service, R.layout.lay_no_internet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.lay_toolbar, 5);
        sparseIntArray.put(R.id.tv_pitstop, 6);
        sparseIntArray.put(R.id.lay_root_view, 7);
        sparseIntArray.put(R.id.txv_disclaimer, 8);
        sparseIntArray.put(R.id.rv_date, 9);
        sparseIntArray.put(R.id.lay_time, 10);
        sparseIntArray.put(R.id.tv_txv_time, 11);
        sparseIntArray.put(R.id.rv_time_slot, 12);
        sparseIntArray.put(R.id.lay_switch_mode_root, 13);
        sparseIntArray.put(R.id.txv_slot_desc, 14);
        sparseIntArray.put(R.id.imv_slot_bottom, 15);
        sparseIntArray.put(R.id.btn_confirm_slot, 16);
    }

    public StatusLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings uses the same count of 17 and both tables. Changing a slot here means
        // changing the matching cast in the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Child bindings run right after the parent, so their pending work is flushed in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.layProgressPlaceholder);
        ViewDataBinding.executeBindingsOn(this.layNoService);
        ViewDataBinding.executeBindingsOn(this.layNoInternet);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only this binding's flags. The children are then checked in turn, and
        // any pending child makes the whole binding pending.
        if (this.layProgressPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.layNoService.hasPendingBindings()) {
            return true;
        }
        return this.layNoInternet.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 marks this binding for a rebind. The children are invalidated as well, so the next
            // pass refreshes all four.
            this.dirtyFlags = 8L;
        }
        this.layProgressPlaceholder.invalidateAll();
        this.layNoService.invalidateAll();
        this.layNoInternet.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the included layouts the same lifecycle owner as the
        // parent.
        this.layProgressPlaceholder.setLifecycleOwner(lifecycleOwner);
        this.layNoService.setLifecycleOwner(lifecycleOwner);
        this.layNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    public StatusLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 counts the observed local fields, one per included binding. Slot 3 is the no internet
        // layout, 2 the no service layout and 1 the progress placeholder, so the casts follow the
        // include table, not the argument order.
        super(dataBindingComponent, view, 3, (AppCompatButton) bindings[16], (AppCompatImageView) bindings[15], (EmptyLayoutBinding2) bindings[3], (NoServiceLayoutBinding) bindings[2], (ProgressPlaceholderLayoutBinding) bindings[1], (RelativeLayout) bindings[7], (ConstraintLayout) bindings[13], (LinearLayout) bindings[10], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[9], (RecyclerView) bindings[12], (Toolbar) bindings[4], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[14]);
        this.dirtyFlags = -1L;
        // Registers each child as contained in this binding before invalidateAll below reaches
        // them.
        setContainedBinding(this.layNoInternet);
        setContainedBinding(this.layNoService);
        setContainedBinding(this.layProgressPlaceholder);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Ends with a full invalidation, so the first pass binds this layout and all three
        // children.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}

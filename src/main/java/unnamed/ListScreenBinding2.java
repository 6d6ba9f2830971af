/*
 * Binds a list screen laid out as a 19-slot view tree with three included layouts, held as
 * layProgressPlaceholder, layNoService and layNoInternet, and binds no variables of its own.
 * Construction fills the slots through mapBindings, casts each one into the superclass
 * constructor, links the includes and invalidates everything. Lifecycle, pending-check and execute
 * calls then act on dirtyFlags under the lock and forward to the three includes in slot order.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ListScreenBinding2 extends ListScreenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root; the three include names sit in slots 1 to 3, each paired with the
        // layout id it is inflated from.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, new String[] {"lay_progress_placeholder", "lay_no_service", "lay_no_internet"}, new int[] {1, 2, 3}, new int[] {2131558880, 2131558864, 2131558860});
        // Ids map to slots 4 through 18; each slot cast in the constructor must match an entry
        // here or in the include table.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131363740, 4);
        viewsWithIds.put(2131363108, 5);
        viewsWithIds.put(2131363858, 6);
        viewsWithIds.put(2131363042, 7);
        viewsWithIds.put(2131362551, 8);
        viewsWithIds.put(2131364038, 9);
        viewsWithIds.put(2131364416, 10);
        viewsWithIds.put(2131363105, 11);
        viewsWithIds.put(2131363513, 12);
        viewsWithIds.put(2131363104, 13);
        viewsWithIds.put(2131363885, 14);
        viewsWithIds.put(2131363562, 15);
        viewsWithIds.put(2131362103, 16);
        viewsWithIds.put(2131361948, 17);
        viewsWithIds.put(2131361973, 18);
    }

    public ListScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root, three includes and fifteen views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ListScreenBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the local field count, one per include. The root layout from slot 0 goes to the
        // superclass as rootLayout rather than to a field here, and the casts must keep the
        // superclass parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (EmptyLayoutBinding2) bindings[3]
            , (NoServiceLayoutBinding) bindings[2]
            , (ShimmerBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.setContainedBinding(layNoInternet);
        this.setContainedBinding(layNoService);
        this.setContainedBinding(layProgressPlaceholder);
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets this binding's flags to 0x8 under the lock, then cascades to the three includes in
        // slot order before requestRebind().
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        layProgressPlaceholder.invalidateAll();
        layNoService.invalidateAll();
        layNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked under the lock before any include is asked; the result is
            // true as soon as any one of the four bindings has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layProgressPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (layNoService.hasPendingBindings()) {
            return true;
        }
        if (layNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset first; each include then executes its own pending bindings in slot
            // order.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layProgressPlaceholder);
        ViewDataBinding.executeBindingsOn(layNoService);
        ViewDataBinding.executeBindingsOn(layNoInternet);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes share this binding's lifecycle owner.
        layProgressPlaceholder.setLifecycleOwner(lifecycleOwner);
        layNoService.setLifecycleOwner(lifecycleOwner);
        layNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    // Nothing is bound; every variable is reported as handled.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a details screen laid out as a 34-slot view tree with two included layouts, held as
 * layVehicle and layNoInternet, and binds no variables of its own. The two-argument constructor
 * has mapBindings fill the slot array. The three-argument constructor then passes each slot, cast
 * to its view type, to the superclass, links the includes and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding's dirtyFlags and then make the same call on both includes, so the three bindings refresh
 * together.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DetailsLayoutBinding2 extends DetailsLayoutBinding  {

    /**
     * Slot 0 is the root; setIncludes records that the two include names occupy slots 1 and 2,
     * each paired with the layout id it is inflated from.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps a view id to the slot where mapBindings stores that view, covering slots 3 through 33;
     * every slot cast in the three-argument constructor must match an entry here or in the include
     * table.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        includes.setIncludes(0, new String[] {"lay_vehicle", "lay_no_internet"}, new int[] {1, 2}, new int[] {2131558899, 2131558860});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131363740, 3);
        viewsWithIds.put(2131363108, 4);
        viewsWithIds.put(2131363880, 5);
        viewsWithIds.put(2131363045, 6);
        viewsWithIds.put(2131364679, 7);
        viewsWithIds.put(2131361897, 8);
        viewsWithIds.put(2131362054, 9);
        viewsWithIds.put(2131362960, 10);
        viewsWithIds.put(2131362793, 11);
        viewsWithIds.put(2131364676, 12);
        viewsWithIds.put(2131363016, 13);
        viewsWithIds.put(2131362832, 14);
        viewsWithIds.put(2131364057, 15);
        viewsWithIds.put(2131362525, 16);
        viewsWithIds.put(2131363071, 17);
        viewsWithIds.put(2131363449, 18);
        viewsWithIds.put(2131364395, 19);
        viewsWithIds.put(2131362833, 20);
        viewsWithIds.put(2131364553, 21);
        viewsWithIds.put(2131364321, 22);
        viewsWithIds.put(2131362838, 23);
        viewsWithIds.put(2131364060, 24);
        viewsWithIds.put(2131362647, 25);
        viewsWithIds.put(2131362961, 26);
        viewsWithIds.put(2131364320, 27);
        viewsWithIds.put(2131363950, 28);
        viewsWithIds.put(2131363511, 29);
        viewsWithIds.put(2131364109, 30);
        viewsWithIds.put(2131363738, 31);
        viewsWithIds.put(2131362110, 32);
        viewsWithIds.put(2131363948, 33);
    }
    /**
     * Holds slot 0, the top view of the tree, cast to ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public DetailsLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count: the root, two includes and 31 views with ids (slots 3 to 33).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }
    public DetailsLayoutBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 passed first is the local field count, one per include. The casts must stay in the
        // superclass constructor's parameter order, and a slot whose view has another type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (EmptyLayoutBinding2) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (VehicleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Registering both includes as contained bindings ties them to this binding before
        // invalidateAll cascades into them.
        this.setContainedBinding(layNoInternet);
        this.setContainedBinding(layVehicle);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so it
        // can be looked up from the view.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one flag bit this binding uses for a full rebind. It replaces the
                // field rather than ORing into it, and because the field starts as all ones, a
                // binding counts as pending before the first call.
                dirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so requestRebind finds work in all three bindings.
        layVehicle.invalidateAll();
        layNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each include in turn. The answer is
        // true as soon as any one has work, and false only when all three are clean.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layVehicle.hasPendingBindings()) {
            return true;
        }
        if (layNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes run, and the includes then execute in slot
            // order: vehicle first, then no-internet.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layVehicle);
        ViewDataBinding.executeBindingsOn(layNoInternet);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so all three bindings share one lifecycle.
        layVehicle.setLifecycleOwner(lifecycleOwner);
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

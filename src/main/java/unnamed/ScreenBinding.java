/*
 * Data-binding class for a dashboard layout that maps the inflated view tree into 25 binding slots
 * and hands those views to ActivityDashboardBinding. It keeps two included layouts, lay_vehicle
 * and lay_no_internet, in step with itself. It has no variables and watches no fields, so its only
 * dirty state is the mDirtyFlags bitmask, which invalidateAll sets and executeBindings clears.
 * Rebinding, pending-binding checks and lifecycle ownership are all passed on to the two included
 * bindings, topView and swipeNoInternet.
 */
package unnamed;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;
import androidx.lifecycle.LifecycleOwner;

public class ScreenBinding extends ActivityDashboardBinding  {

    /**
     * The 25 here must equal the slot count given to mapBindings, and includes are registered by
     * the index of the slot that contains them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        // Slot 0, the root, includes lay_no_internet, whose binding is placed in slot 3.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"lay_no_internet"}, new int[]{3}, new int[]{R.layout.lay_no_internet});
        // Slot 1 includes lay_vehicle, whose binding is placed in slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"lay_vehicle"}, new int[]{2}, new int[]{R.layout.lay_vehicle});
        // Maps plain view ids to slots 4 through 24 so that mapBindings knows where to store each
        // view it finds.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.rvInsurers, 4);
        VIEWS_BY_ID.put(R.id.clEmptyMenu, 5);
        VIEWS_BY_ID.put(R.id.tvNoActivitySub, 6);
        VIEWS_BY_ID.put(R.id.layContainer, 7);
        VIEWS_BY_ID.put(R.id.clOfferSection, 8);
        VIEWS_BY_ID.put(R.id.tvPlatformLabel, 9);
        VIEWS_BY_ID.put(R.id.tvPlatformLabel1, 10);
        VIEWS_BY_ID.put(R.id.ivAppOffer, 11);
        VIEWS_BY_ID.put(R.id.layEmptyOffer, 12);
        VIEWS_BY_ID.put(R.id.flHeadingViewPager, 13);
        VIEWS_BY_ID.put(R.id.flMiddleSep, 14);
        VIEWS_BY_ID.put(R.id.tvOfferHeading, 15);
        VIEWS_BY_ID.put(R.id.vpOffers, 16);
        VIEWS_BY_ID.put(R.id.parent, 17);
        VIEWS_BY_ID.put(R.id.layFeedback, 18);
        VIEWS_BY_ID.put(R.id.rg, 19);
        VIEWS_BY_ID.put(R.id.txtNotInterested, 20);
        VIEWS_BY_ID.put(R.id.txtFeedbackHeading, 21);
        VIEWS_BY_ID.put(R.id.clNoActivity, 22);
        VIEWS_BY_ID.put(R.id.txtNoActivity, 23);
        VIEWS_BY_ID.put(R.id.view, 24);
    }
            /**
             * Starts with every bit set, while invalidateAll narrows it to 4L, the only bit this
             * class assigns.
             */
            public long mDirtyFlags = -1L;

    public ScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Gathers the views of the tree into a 25-slot array using the include and id tables, then
        // passes that array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, ScreenBinding.INCLUDED_LAYOUTS, ScreenBinding.VIEWS_BY_ID));
    }

            public ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects in that position, and the slot
        // numbers come from the tables above, so the two must change together or a cast fails.
        super(bindingComponent, root, 2
            , (TextView) bindings[22], (CardView) bindings[1]
            , (AppCompatImageView) bindings[16], (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[12], (LinearLayout) bindings[11]
            , (LayNoInternetBinding) bindings[3], (LayVehicleBinding) bindings[2]
            , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[13], (LinearLayout) bindings[19]
            , (TabLayout) bindings[23], (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[18], (SwipeRefreshLayout) bindings[17]
            , (Toolbar) bindings[4]
            , (TextView) bindings[21], (TextView) bindings[20]
            , (TextView) bindings[6], (TextView) bindings[15]
            , (TextView) bindings[9], (TextView) bindings[10]
            , (View) bindings[14], (ViewPager) bindings[24]
        );
            this.cardVehicle.setTag(null);
            // Registers both included bindings as children of this one.
            setContainedBinding(this.swipeNoInternet);
            setContainedBinding(this.topView);
            this.footer.setTag(null);
        // Tags the root view with this binding, then marks everything dirty and asks for the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    // Clears the flags under the same lock that invalidateAll and
                    // hasPendingBindings use, so the three always see a consistent value.
                    mDirtyFlags = 0L;
        }
        // With no expressions of its own, this only runs the two included bindings after clearing
        // the flags.
        ViewDataBinding.executeBindingsOn(topView);
        ViewDataBinding.executeBindingsOn(swipeNoInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own dirty bits under the lock first, then asks each included
            // binding, so pending work in either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topView.hasPendingBindings()) {
            return true;
        }
        if (swipeNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, because this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets bit 4L to mark a full rebind as pending before the children are
                    // invalidated.
                    mDirtyFlags = 4L;
        }
        topView.invalidateAll();
        swipeNoInternet.invalidateAll();
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        topView.setLifecycleOwner(lifecycleOwner);
        swipeNoInternet.setLifecycleOwner(lifecycleOwner);
    }

}

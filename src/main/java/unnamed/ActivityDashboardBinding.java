/*
 * Holds typed references to the order dashboard's views plus two child bindings for included
 * layouts, a vehicle card and a no-internet panel. mapBindings uses sIncludes and sViewsWithIds to
 * fill a sixteen-slot array: slots 1 and 2 receive the child bindings and slots 3 to 15 receive
 * views. invalidateAll, executeBindings and setLifecycleOwner act on this binding and then on both
 * children. hasPendingBindings is true if any of the three bindings is dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_dashboard: the order list with its vehicle card, filter, totals and network error panel. */
public class ActivityDashboardBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 16 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both includes sit directly under the root, at index 0. Each layout tag string is paired
        // by position with its slot and layout resource, so lay_dashboard_vehicle goes to slot 1
        // and lay_no_internet to slot 2.
        sIncludes.setIncludes(0,
                new String[]{"lay_dashboard_vehicle", "lay_no_internet"},
                new int[]{1, 2},
                new int[]{R.layout.lay_dashboard_vehicle, R.layout.lay_no_internet});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 3 because the included bindings take slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.live_indicator, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.filter_button, 6);
        sViewsWithIds.put(R.id.home_button, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.total_bar, 9);
        sViewsWithIds.put(R.id.total_amount_text, 10);
        sViewsWithIds.put(R.id.insight_button, 11);
        sViewsWithIds.put(R.id.empty_state_view, 12);
        sViewsWithIds.put(R.id.error_state_view, 13);
        sViewsWithIds.put(R.id.swipe_refresh, 14);
        sViewsWithIds.put(R.id.order_recycler, 15);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LayDashboardVehicleBinding vehicleCard;
    public final LayNoInternetBinding networkErrorBinding;
    public final Toolbar toolbar;
    public final View liveIndicator;
    public final TextView titleText;
    public final Button filterButton;
    public final Button homeButton;
    public final LinearLayout contentLayout;
    public final LinearLayout totalBar;
    public final TextView totalAmountText;
    public final Button insightButton;
    public final TextView emptyStateView;
    public final TextView errorStateView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView orderRecycler;
    public final LinearLayout rootView;

    public ActivityDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is its count of local observable fields.
        super(bindingComponent, root, 2);
        this.vehicleCard = (LayDashboardVehicleBinding) bindings[1];
        // Registering each child as a contained binding routes the child's rebind requests through
        // this binding.
        setContainedBinding(this.vehicleCard);
        this.networkErrorBinding = (LayNoInternetBinding) bindings[2];
        setContainedBinding(this.networkErrorBinding);
        this.toolbar = (Toolbar) bindings[3];
        this.liveIndicator = (View) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.filterButton = (Button) bindings[6];
        this.homeButton = (Button) bindings[7];
        this.contentLayout = (LinearLayout) bindings[8];
        this.totalBar = (LinearLayout) bindings[9];
        this.totalAmountText = (TextView) bindings[10];
        this.insightButton = (Button) bindings[11];
        this.emptyStateView = (TextView) bindings[12];
        this.errorStateView = (TextView) bindings[13];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[14];
        this.orderRecycler = (RecyclerView) bindings[15];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same lifecycle owner as this binding.
        vehicleCard.setLifecycleOwner(lifecycleOwner);
        networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Children are executed after this binding's flag is cleared and outside the lock, so a
        // child's pass does not run while this binding's monitor is held.
        ViewDataBinding.executeBindingsOn(vehicleCard);
        ViewDataBinding.executeBindingsOn(networkErrorBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass. The children are invalidated before
            // requestRebind, so the scheduled pass finds all three bindings dirty.
            mDirtyFlags = 0x4L;
        }
        vehicleCard.invalidateAll();
        networkErrorBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: when this binding is clean, the result comes from the
        // children, for example true while only the vehicle card still awaits its pass.
        return vehicleCard.hasPendingBindings() || networkErrorBinding.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

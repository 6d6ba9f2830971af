/*
 * Gives typed access to the change-vehicle screen's views: toolbar, network-error panel, vehicle
 * list and its two buttons. mapBindings fills an 8-slot array from the ID table, and the
 * constructor casts each slot. The error view and retry button are grouped into a NetworkLayout,
 * so callers reach them as networkLayout.networkErrorView and networkLayout.retryButton. The
 * remaining methods only run the dirty-flag cycle, since no variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_change_vehicle_option: Home's change-vehicle screen. */
public class ChangeVehicleOptionBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow layout order. The constructor reads the same indexes, so both places
     * must change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.network_error_view, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
        sViewsWithIds.put(R.id.vehicle_list_container, 4);
        sViewsWithIds.put(R.id.vehicle_recycler, 5);
        sViewsWithIds.put(R.id.view_more_button, 6);
        sViewsWithIds.put(R.id.change_vehicle_button, 7);
    }

    /** The no-network panel with its retry button. */
    public static class NetworkLayout {
        public final LinearLayout networkErrorView;
        public final Button retryButton;

        /**
         * Package-private, so only the binding builds it, from slots 2 and 3.
         */
        NetworkLayout(LinearLayout networkErrorView, Button retryButton) {
            this.networkErrorView = networkErrorView;
            this.retryButton = retryButton;
        }
    }

    /**
     * -1 until the constructor's invalidateAll sets the single bit 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootLayout;
    public final Toolbar toolbar;
    public final NetworkLayout networkLayout;
    public final LinearLayout vehicleListContainer;
    public final RecyclerView vehicleRecycler;
    public final TextView viewMoreButton;
    public final Button changeVehicleButton;

    public ChangeVehicleOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the seven mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChangeVehicleOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        // Both views share one holder. Code that shows or hides the error state goes through
        // networkLayout rather than through top-level fields.
        this.networkLayout = new NetworkLayout((LinearLayout) bindings[2], (Button) bindings[3]);
        this.vehicleListContainer = (LinearLayout) bindings[4];
        this.vehicleRecycler = (RecyclerView) bindings[5];
        this.viewMoreButton = (TextView) bindings[6];
        this.changeVehicleButton = (Button) bindings[7];
        // Clears the root's tag after mapping, then stores this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }
}

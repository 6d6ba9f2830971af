/*
 * Binds the reschedule and cancel screen's layout. A static id table places fourteen views in
 * slots 1 to 14 of a fifteen-slot array, with the root in slot 0, and the constructor casts each
 * slot to its field. The loading, empty and no-internet views are grouped into small holder
 * classes instead of plain fields. No variables or observed fields are bound, so the rebind
 * methods only keep the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of reschedule_cancel: the order's days and slots to move it to, and its cancel. */
public class RescheduleCancelBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the array that mapBindings fills, and the casts in the
        // constructor rely on these numbers. Adding or moving a view means changing both places
        // and the array size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_order_id, 2);
        sViewsWithIds.put(R.id.shimmer_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.no_internet_container, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
        sViewsWithIds.put(R.id.slot_section, 7);
        sViewsWithIds.put(R.id.date_label, 8);
        sViewsWithIds.put(R.id.date_section, 9);
        sViewsWithIds.put(R.id.rv_dates, 10);
        sViewsWithIds.put(R.id.time_slot_section, 11);
        sViewsWithIds.put(R.id.rv_time_slots, 12);
        sViewsWithIds.put(R.id.btn_reschedule, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
    }
    /**
     * All bits are set until invalidateAll in the constructor leaves only bit 1, so a fresh
     * binding reports pending work.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvOrderId;
    public final android.widget.LinearLayout slotSection;
    public final android.widget.TextView dateLabel;
    public final android.widget.LinearLayout dateSection;
    public final androidx.recyclerview.widget.RecyclerView rvDates;
    public final android.widget.LinearLayout timeSlotSection;
    public final androidx.recyclerview.widget.RecyclerView rvTimeSlots;
    public final android.widget.Button btnReschedule;
    public final android.widget.Button btnCancel;
    public final LoadingViews loadingLayout;
    public final EmptyViews emptyLayout;
    public final NoInternetViews noInternetLayout;
    public final android.widget.LinearLayout rootLayout;

    public RescheduleCancelBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RescheduleCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.tvOrderId = (android.widget.TextView) bindings[2];
        this.slotSection = (android.widget.LinearLayout) bindings[7];
        this.dateLabel = (android.widget.TextView) bindings[8];
        this.dateSection = (android.widget.LinearLayout) bindings[9];
        this.rvDates = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.timeSlotSection = (android.widget.LinearLayout) bindings[11];
        this.rvTimeSlots = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.btnReschedule = (android.widget.Button) bindings[13];
        this.btnCancel = (android.widget.Button) bindings[14];
        // Slots 3 to 6 are not kept as fields of their own but wrapped, so callers reach them as
        // loadingLayout.shimmerView, emptyLayout.emptyView and
        // noInternetLayout.noInternetContainer or retryButton.
        this.loadingLayout = new LoadingViews((com.facebook.shimmer.ShimmerFrameLayout) bindings[3]);
        this.emptyLayout = new EmptyViews((android.widget.TextView) bindings[4]);
        this.noInternetLayout = new NoInternetViews((android.widget.LinearLayout) bindings[5], (android.widget.Button) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's view tag after mapping; slot 0 is the root view in the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The days' placeholder while they load. */
    public static final class LoadingViews {
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

        LoadingViews(com.facebook.shimmer.ShimmerFrameLayout shimmerView) {
            this.shimmerView = shimmerView;
        }
    }

    /** The panel shown when the service has no days. */
    public static final class EmptyViews {
        public final android.widget.TextView emptyView;

        EmptyViews(android.widget.TextView emptyView) {
            this.emptyView = emptyView;
        }
    }

    /** The no-internet panel and its retry button. */
    public static final class NoInternetViews {
        public final android.widget.LinearLayout noInternetContainer;
        public final android.widget.Button retryButton;

        /**
         * Both views of the no-internet panel are kept together, so a caller can show the panel
         * and wire its retry button from one holder.
         */
        NoInternetViews(android.widget.LinearLayout noInternetContainer, android.widget.Button retryButton) {
            this.noInternetContainer = noInternetContainer;
            this.retryButton = retryButton;
        }
    }
    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

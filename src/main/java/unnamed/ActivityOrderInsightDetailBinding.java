/*
 * Wraps the inflated order-insight screen. mapBindings walks the root once and fills a 19-slot
 * array using sIncludes and sViewsWithIds, and the three-argument constructor casts each slot into
 * a public field. Slot 0 is the root, slot 1 is the included no-internet layout with its own
 * binding, and slots 2 to 18 are the views with ids. No variables or observed fields drive any
 * view, so a binding pass only clears mDirtyFlags and runs the included binding's pass. That
 * included binding is kept in step with this one for lifecycle owner, invalidation and
 * pending-state checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.github.mikephil.charting.charts.PieChart;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_order_insight_detail: what a vehicle's orders cost, in two pie charts and their lines. */
public class ActivityOrderInsightDetailBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains an include tagged lay_no_internet, which
     * must be inflated as its own binding into slot 1. The set is sized for all 19 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. These numbers must match the bindings[] indexes cast in the
     * constructor; a view of another type in a slot makes that cast throw ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[]{"lay_no_internet"},
                new int[]{1},
                new int[]{R.layout.lay_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.reg_num_text, 4);
        sViewsWithIds.put(R.id.past_expense_text, 5);
        sViewsWithIds.put(R.id.discount_text, 6);
        sViewsWithIds.put(R.id.service_chart, 7);
        sViewsWithIds.put(R.id.parts_chart, 8);
        sViewsWithIds.put(R.id.general_service_amount, 9);
        sViewsWithIds.put(R.id.general_service_percent, 10);
        sViewsWithIds.put(R.id.body_repair_amount, 11);
        sViewsWithIds.put(R.id.body_repair_percent, 12);
        sViewsWithIds.put(R.id.general_repair_amount, 13);
        sViewsWithIds.put(R.id.general_repair_percent, 14);
        sViewsWithIds.put(R.id.parts_amount, 15);
        sViewsWithIds.put(R.id.parts_percent, 16);
        sViewsWithIds.put(R.id.labour_amount, 17);
        sViewsWithIds.put(R.id.labour_percent, 18);
    }
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x2,
     * and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LayNoInternetBinding errorView;
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final TextView regNumText;
    public final TextView pastExpenseText;
    public final TextView discountText;
    public final PieChart serviceChart;
    public final PieChart partsChart;
    public final TextView generalServiceAmount;
    public final TextView generalServicePercent;
    public final TextView bodyRepairAmount;
    public final TextView bodyRepairPercent;
    public final TextView generalRepairAmount;
    public final TextView generalRepairPercent;
    public final TextView partsAmount;
    public final TextView partsPercent;
    public final TextView labourAmount;
    public final TextView labourPercent;
    public final LinearLayout insightRoot;

    public ActivityOrderInsightDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root, one include, and 17 views with ids (2 through 18).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityOrderInsightDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field to the base class; onFieldChange below still ignores
        // every change.
        super(bindingComponent, root, 1);
        this.errorView = (LayNoInternetBinding) bindings[1];
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through this binding instead of being scheduled separately.
        setContainedBinding(this.errorView);
        this.toolbar = (Toolbar) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.regNumText = (TextView) bindings[4];
        this.pastExpenseText = (TextView) bindings[5];
        this.discountText = (TextView) bindings[6];
        this.serviceChart = (PieChart) bindings[7];
        this.partsChart = (PieChart) bindings[8];
        this.generalServiceAmount = (TextView) bindings[9];
        this.generalServicePercent = (TextView) bindings[10];
        this.bodyRepairAmount = (TextView) bindings[11];
        this.bodyRepairPercent = (TextView) bindings[12];
        this.generalRepairAmount = (TextView) bindings[13];
        this.generalRepairPercent = (TextView) bindings[14];
        this.partsAmount = (TextView) bindings[15];
        this.partsPercent = (TextView) bindings[16];
        this.labourAmount = (TextView) bindings[17];
        this.labourPercent = (TextView) bindings[18];
        this.insightRoot = (LinearLayout) bindings[0];
        // Clears the tag the root carried from the inflated layout. setRootTag then links root to
        // this binding so it can be found from the view, and invalidateAll queues the first pass.
        this.insightRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets a concurrent invalidateAll either land before this or
            // survive it. The view tree itself only needs the include's pending bindings run.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(errorView);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidates the include as well, so hasPendingBindings stays true until both have
            // run. requestRebind schedules the pass instead of running it now.
            mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are nonzero; otherwise the answer comes from the
            // include. For example, flags of 0 with errorView invalidated still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return errorView.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing either, so setting a variable never
        // changes a view.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever leads to a rebind.
        return false;
    }
}

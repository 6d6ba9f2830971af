/*
 * Holds the views of an order's status panel under their root LinearLayout: a status text, action
 * and pay buttons, a temperature row and a driver details button. The short constructor has
 * ViewDataBinding.mapBindings fill an eight-slot array, with the root at 0 and each mapped id at
 * its number. The long constructor casts the slots into fields, registers the binding on the root
 * and calls invalidateAll. No data is bound, so each binding pass only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_order_detail_recent_activity_part: the order's current status, its actions and the technician's temperature log. */
public class LayOrderDetailRecentActivityPartBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_status_text, 1);
        sViewsWithIds.put(R.id.action_layout, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.pay_now_button, 4);
        sViewsWithIds.put(R.id.temperature_layout, 5);
        sViewsWithIds.put(R.id.temperature_text, 6);
        sViewsWithIds.put(R.id.driver_details_button, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final TextView currentStatusText;
    public final LinearLayout actionLayout;
    public final Button actionButton;
    public final Button payNowButton;
    public final LinearLayout temperatureLayout;
    public final TextView temperatureText;
    public final Button driverDetailsButton;
    public final LinearLayout statusRoot;

    public LayOrderDetailRecentActivityPartBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one slot for the root plus seven mapped ids; for example pay_now_button maps to 4,
        // so bindings[4] becomes payNowButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayOrderDetailRecentActivityPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.currentStatusText = (TextView) bindings[1];
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionButton = (Button) bindings[3];
        this.payNowButton = (Button) bindings[4];
        this.temperatureLayout = (LinearLayout) bindings[5];
        this.temperatureText = (TextView) bindings[6];
        this.driverDetailsButton = (Button) bindings[7];
        this.statusRoot = (LinearLayout) bindings[0];
        this.statusRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so the binding reports pending work from
        // construction until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set so the scheduled pass finds work pending.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

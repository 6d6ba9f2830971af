/*
 * Holds the views of an order summary under one root LinearLayout: a vehicle image and its
 * placeholder, vehicle title and subtitle, order type, start time, amount, a delivery row with
 * date and time, and a wallet switch. The short constructor asks ViewDataBinding.mapBindings for a
 * twelve-slot array, with the root at 0 and the eleven mapped ids at 1 to 11. The long constructor
 * casts each slot to its field. No data is bound here, so a binding pass only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_order_detail_summary_part: the order's vehicle, kind, start, amount and delivery. */
public class LayOrderDetailSummaryPartBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_image, 1);
        sViewsWithIds.put(R.id.vehicle_image_placeholder, 2);
        sViewsWithIds.put(R.id.vehicle_title_text, 3);
        sViewsWithIds.put(R.id.vehicle_subtitle_text, 4);
        sViewsWithIds.put(R.id.order_type_text, 5);
        sViewsWithIds.put(R.id.start_time_text, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.delivery_layout, 8);
        sViewsWithIds.put(R.id.delivery_date_text, 9);
        sViewsWithIds.put(R.id.delivery_time_text, 10);
        sViewsWithIds.put(R.id.wallet_switch, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ImageView vehicleImage;
    public final ImageView vehicleImagePlaceholder;
    public final TextView vehicleTitleText;
    public final TextView vehicleSubtitleText;
    public final TextView orderTypeText;
    public final TextView startTimeText;
    public final TextView amountText;
    public final LinearLayout deliveryLayout;
    public final TextView deliveryDateText;
    public final TextView deliveryTimeText;
    public final SwitchCompat walletSwitch;
    public final LinearLayout summaryRoot;

    public LayOrderDetailSummaryPartBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus eleven ids; delivery_layout maps to 8, so bindings[8] becomes
        // deliveryLayout, and its two texts follow at 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayOrderDetailSummaryPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vehicleImage = (ImageView) bindings[1];
        this.vehicleImagePlaceholder = (ImageView) bindings[2];
        this.vehicleTitleText = (TextView) bindings[3];
        this.vehicleSubtitleText = (TextView) bindings[4];
        this.orderTypeText = (TextView) bindings[5];
        this.startTimeText = (TextView) bindings[6];
        this.amountText = (TextView) bindings[7];
        this.deliveryLayout = (LinearLayout) bindings[8];
        this.deliveryDateText = (TextView) bindings[9];
        this.deliveryTimeText = (TextView) bindings[10];
        // The cast must match the layout's view type; a different class throws ClassCastException
        // here.
        this.walletSwitch = (SwitchCompat) bindings[11];
        this.summaryRoot = (LinearLayout) bindings[0];
        this.summaryRoot.setTag(null);
        setRootTag(root);
        // Last step, once every field is set: marks the binding dirty and schedules the first
        // pass.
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
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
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
        // With zero observable fields passed to the superclass, there is no field whose change
        // could be reported.
        return false;
    }
}

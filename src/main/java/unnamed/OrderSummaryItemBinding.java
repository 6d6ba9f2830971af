/*
 * Holds the fourteen views of one order summary row plus its root, looked up once through the
 * static id-to-slot map and kept as typed fields for callers to fill. No layout variables exist,
 * so executeBindings only resets the dirty flag, and a rebind changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of order_summary_item: one row of the order list. */
public class OrderSummaryItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the field order below, from 1 for type_icon to 14 for
        // rating_value_text; slot 0 is left for the root, which has no id here.
        sViewsWithIds.put(R.id.type_icon, 1);
        sViewsWithIds.put(R.id.type_text, 2);
        sViewsWithIds.put(R.id.order_number_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.km_text, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.items_section, 8);
        sViewsWithIds.put(R.id.items_text, 9);
        sViewsWithIds.put(R.id.more_items_text, 10);
        sViewsWithIds.put(R.id.rating_section, 11);
        sViewsWithIds.put(R.id.rating_bar, 12);
        sViewsWithIds.put(R.id.rating_badge, 13);
        sViewsWithIds.put(R.id.rating_value_text, 14);
    }
    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView typeIcon;
    public final TextView typeText;
    public final TextView orderNumberText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView kmText;
    public final TextView amountText;
    public final LinearLayout itemsSection;
    public final TextView itemsText;
    public final TextView moreItemsText;
    public final LinearLayout ratingSection;
    public final RatingBar ratingBar;
    public final FrameLayout ratingBadge;
    public final TextView ratingValueText;
    public final LinearLayout itemRoot;

    public OrderSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: fourteen mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public OrderSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout; a different widget under the same
        // id throws ClassCastException at construction.
        this.typeIcon = (ImageView) bindings[1];
        this.typeText = (TextView) bindings[2];
        this.orderNumberText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.timeText = (TextView) bindings[5];
        this.kmText = (TextView) bindings[6];
        this.amountText = (TextView) bindings[7];
        this.itemsSection = (LinearLayout) bindings[8];
        this.itemsText = (TextView) bindings[9];
        this.moreItemsText = (TextView) bindings[10];
        this.ratingSection = (LinearLayout) bindings[11];
        this.ratingBar = (RatingBar) bindings[12];
        this.ratingBadge = (FrameLayout) bindings[13];
        this.ratingValueText = (TextView) bindings[14];
        this.itemRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared once its views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single dirty bit and schedules a rebind, which only clears it
        // again.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so setting a variable neither fails nor changes a
        // view.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}

/*
 * Moves a help screen's 15 views from a mapped array into fields. They are the toolbar and its
 * title, the order and header texts, a reschedule block, the cancel and confirm texts, the support
 * entries and the CoordinatorLayout root. The fields use fully qualified class names instead of
 * imports; the types are the same either way. There are no variables, so setting text, visibility
 * or listeners is left to the code that holds this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_help: an order's help actions (reschedule, cancel, address, support) and the new time to confirm. */
public class ActivityHelpBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids fill slots 1 to 14 and slot 0 is the root, so mapBindings is asked for 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.order_label, 3);
        sViewsWithIds.put(R.id.text_header_container, 4);
        sViewsWithIds.put(R.id.reschedule_container, 5);
        sViewsWithIds.put(R.id.reschedule_order, 6);
        sViewsWithIds.put(R.id.cancel_order, 7);
        sViewsWithIds.put(R.id.address_container, 8);
        sViewsWithIds.put(R.id.cancel_confirm_container, 9);
        sViewsWithIds.put(R.id.new_time_text, 10);
        sViewsWithIds.put(R.id.tv_cancel_confirm, 11);
        sViewsWithIds.put(R.id.keep_service, 12);
        sViewsWithIds.put(R.id.customer_support, 13);
        sViewsWithIds.put(R.id.chat_support, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView orderLabel;
    /**
     * textHeaderContainer and addressContainer are TextViews, not layouts, so they cannot hold
     * child views. rescheduleContainer and cancelConfirmContainer are the two LinearLayouts.
     */
    public final android.widget.TextView textHeaderContainer;
    public final android.widget.LinearLayout rescheduleContainer;
    public final android.widget.TextView rescheduleOrder;
    public final android.widget.TextView cancelOrder;
    public final android.widget.TextView addressContainer;
    public final android.widget.LinearLayout cancelConfirmContainer;
    public final android.widget.TextView newTimeText;
    public final android.widget.TextView tvCancelConfirm;
    public final android.widget.TextView keepService;
    public final android.widget.TextView customerSupport;
    public final android.widget.TextView chatSupport;
    /**
     * Root of the mapped tree, taken from slot 0.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the class the layout uses for that id, or construction fails with
        // ClassCastException. For example, slot 8 must be a TextView even though the field is
        // named addressContainer.
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        this.orderLabel = (android.widget.TextView) bindings[3];
        this.textHeaderContainer = (android.widget.TextView) bindings[4];
        this.rescheduleContainer = (android.widget.LinearLayout) bindings[5];
        this.rescheduleOrder = (android.widget.TextView) bindings[6];
        this.cancelOrder = (android.widget.TextView) bindings[7];
        this.addressContainer = (android.widget.TextView) bindings[8];
        this.cancelConfirmContainer = (android.widget.LinearLayout) bindings[9];
        this.newTimeText = (android.widget.TextView) bindings[10];
        this.tvCancelConfirm = (android.widget.TextView) bindings[11];
        this.keepService = (android.widget.TextView) bindings[12];
        this.customerSupport = (android.widget.TextView) bindings[13];
        this.chatSupport = (android.widget.TextView) bindings[14];
        this.container = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Because executeBindings writes nothing,
        // this only leads to the flag being reset later.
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
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Gives typed access to the thirteen views of a membership screen layout that has no binding
 * expressions and no included layouts. mapBindings walks the root view and fills a thirteen-slot
 * array from the id table. The long constructor casts each slot into a public final field and
 * wraps slots 2 and 3 in a Placeholder. The dirty-flag methods keep the ViewDataBinding cycle:
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_my_membership: the customer's membership, its status, validity and services. */
public class ActivityMyMembershipBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids are numbered 1 to 12; e.g. R.id.btn_renew maps
        // to 12 and becomes btnRenew.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_placeholder, 2);
        sViewsWithIds.put(R.id.placeholder_view, 3);
        sViewsWithIds.put(R.id.tv_membership_name, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_validity, 7);
        sViewsWithIds.put(R.id.tv_savings, 8);
        sViewsWithIds.put(R.id.tv_membership_details, 9);
        sViewsWithIds.put(R.id.rv_services, 10);
        sViewsWithIds.put(R.id.tv_view_all, 11);
        sViewsWithIds.put(R.id.btn_renew, 12);
    }

    /** The loading placeholder above the card. */
    public static class Placeholder {
        public final FrameLayout root;
        public final TextView placeholderView;

        /**
         * Package-private, so only this binding creates it; both views come from the same mapping
         * pass, slots 2 and 3.
         */
        Placeholder(FrameLayout root, TextView placeholderView) {
            this.root = root;
            this.placeholderView = placeholderView;
        }
    }

    /**
     * Starts with all bits set; after construction it holds 0x1 until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final Placeholder layoutPlaceholder;
    public final TextView tvMembershipName;
    public final TextView tvStatus;
    public final TextView tvPrice;
    public final TextView tvValidity;
    public final TextView tvSavings;
    public final TextView tvMembershipDetails;
    public final RecyclerView rvServices;
    public final TextView tvViewAll;
    public final Button btnRenew;

    public ActivityMyMembershipBinding(DataBindingComponent bindingComponent, View root) {
        // The count 13 is the highest slot, 12, plus one; adding a mapped id beyond 12 needs it
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityMyMembershipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable value is tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        // The frame in slot 2 and the text view in slot 3 are grouped, so callers reach the text
        // as layoutPlaceholder.placeholderView.
        this.layoutPlaceholder = new Placeholder((FrameLayout) bindings[2], (TextView) bindings[3]);
        this.tvMembershipName = (TextView) bindings[4];
        this.tvStatus = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[6];
        this.tvValidity = (TextView) bindings[7];
        this.tvSavings = (TextView) bindings[8];
        this.tvMembershipDetails = (TextView) bindings[9];
        this.rvServices = (RecyclerView) bindings[10];
        this.tvViewAll = (TextView) bindings[11];
        this.btnRenew = (Button) bindings[12];
        // Clears the tag mapBindings read to identify the root, leaving it free.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs after every field is assigned and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before scheduling, so hasPendingBindings already reports true while the
        // pass is queued.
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
        // Returns true for any id without storing the value, since the layout binds nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, there being no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Keeps references to the penalty title, text and amount, two policy detail texts, and the
 * view-more row and its text, all inside a LinearLayout root, found once by id. The layout has no
 * variables, so binding work consists only of setting and clearing a dirty flag; callers fill
 * these views directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_cancellation_reschedule_policy: the cancellation penalty and policy. */
public class LayCancellationReschedulePolicyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 in the order the constructor reads them; slot 0 is the root, which is read
        // as policyLayout.
        sViewsWithIds.put(R.id.penalty_title_text, 1);
        sViewsWithIds.put(R.id.penalty_text, 2);
        sViewsWithIds.put(R.id.penalty_amount_text, 3);
        sViewsWithIds.put(R.id.policy_details_one, 4);
        sViewsWithIds.put(R.id.policy_details_two, 5);
        sViewsWithIds.put(R.id.view_more_layout, 6);
        sViewsWithIds.put(R.id.view_more_text, 7);
    }
    /**
     * Starts at -1 so the binding reports pending work before the first rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView penaltyTitleText;
    public final TextView penaltyText;
    public final TextView penaltyAmountText;
    public final TextView policyDetailsOne;
    public final TextView policyDetailsTwo;
    public final LinearLayout viewMoreLayout;
    public final TextView viewMoreText;
    public final LinearLayout policyLayout;

    public LayCancellationReschedulePolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots. A missing id leaves its field null, and a view of another class throws
        // ClassCastException in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayCancellationReschedulePolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.penaltyTitleText = (TextView) bindings[1];
        this.penaltyText = (TextView) bindings[2];
        this.penaltyAmountText = (TextView) bindings[3];
        this.policyDetailsOne = (TextView) bindings[4];
        this.policyDetailsTwo = (TextView) bindings[5];
        this.viewMoreLayout = (LinearLayout) bindings[6];
        this.viewMoreText = (TextView) bindings[7];
        // Read from slot 0, the root, which needs no entry in sViewsWithIds.
        this.policyLayout = (LinearLayout) bindings[0];
        this.policyLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, and marks the binding dirty and schedules its first
        // empty rebind.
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
            // Stays true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so no field change ever asks for a rebind.
        return false;
    }
}

/*
 * Data-binding class for a layout with ten bound views and no variables. sViewsWithIds maps view
 * ids to slots in the array that mapBindings fills from the root view, and the second constructor
 * casts those slots to their view types for the superclass. Pending state is a single long guarded
 * by synchronized (this): invalidateAll sets it and requests a rebind, executeBindings zeroes it,
 * and hasPendingBindings tests it against zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ContentLayoutBinding2 extends ContentLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are listed here; slot 0 is not, and the second constructor reads bindings[0] as
     * a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.appointment, 2);
        sViewsWithIds.put(R.id.calendar, 3);
        sViewsWithIds.put(R.id.datePicker, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.timePicker, 6);
        sViewsWithIds.put(R.id.notes, 7);
        sViewsWithIds.put(R.id.bottomContent, 8);
        sViewsWithIds.put(R.id.payment_info_summary, 9);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending bindings until the first clear.
     */
    public long mDirtyFlags = -1L;

    public ContentLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, covering indices 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ContentLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (CardView) bindings[3], (FrameLayout) bindings[6], (LinearLayout) bindings[8], (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (AppCompatEditText) bindings[4], (Toolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[9]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a binding pending from construction until executeBindings runs.
        invalidateAll();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zero is the only value that hasPendingBindings treats as clean.
            mDirtyFlags = 0;
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because hasPendingBindings only compares
            // against zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and never stores the value.
        return true;
    }

}

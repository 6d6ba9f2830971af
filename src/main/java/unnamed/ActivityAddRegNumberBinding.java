/*
 * Binds the registration-number layout through DialogBinding's shared view slots. The seven mapped
 * views and the root are cast and passed in the order of DialogBinding's constructor, with null in
 * the slots this layout lacks. The binding has no variables, so its own work is only the
 * dirty-flag bookkeeping.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_add_reg_number: a vehicle's registration number, in the views of DialogBinding. */
public class ActivityAddRegNumberBinding extends DialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 7 are the array slots for these ids; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.message_text, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityAddRegNumberBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAddRegNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DialogBinding's parameter order; the five nulls fill the slots that
        // have no view in this layout, so code reading those slots through DialogBinding finds
        // null.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[2], null,
                (AppCompatImageView) bindings[3], null, (CoordinatorLayout) bindings[4], (Toolbar) bindings[5],
                (TextView) bindings[6], null, null, (TextView) bindings[7], (FrameLayout) bindings[0]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting a rebind at construction sets the flags to 1 until executeBindings clears them.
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
        // Any variable id is answered with true; nothing is kept.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

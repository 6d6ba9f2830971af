/*
 * Concrete binding for a slot-date row. It maps the root and four id views, passes the four views
 * to the ListItemSlotDateBinding constructor, and runs a rebind cycle that only sets and clears a
 * dirty flag. No variables or observed fields take part, so invalidateAll, executeBindings and
 * hasPendingBindings deal with this binding alone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of list_item_slot_date: a day of the slot picker (its button) and the advance badge beside it. */
public class ListItemSlotDateBindingImpl extends ListItemSlotDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_booking_badge, 1);
        sViewsWithIds.put(R.id.lay_slot_date, 2);
        sViewsWithIds.put(R.id.lay_booking_badge, 3);
        // These ids fill slots 1 to 4 and the root fills slot 0, so mapBindings needs 5.
        sViewsWithIds.put(R.id.rb_slot_date, 4);
    }
    public long mDirtyFlags = -1L;

    public ListItemSlotDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemSlotDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 1, 2, 3, 4; two of them are FrameLayouts,
        // so swapped indices there would still compile.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3],
                (RadioButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the address-list layout by passing its views into ToolbarLayoutBinding's constructor
 * slots, with null where this layout has no matching view. sViewsWithIds numbers the seven ids,
 * and mapBindings fills an eight-slot array with the root ConstraintLayout at 0. The binding's
 * only state of its own is the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_address: the address list (AddressActivity). */
public class ActivityAddressBinding extends ToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the bindings[] indexes read in the constructor, or a cast picks
        // up the wrong view.
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.empty_state_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_text, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this call the slots run: button, content layout, root, footer, empty-state layout,
        // list, toolbar, two nulls, title text, then a last null.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , null, null
                , (android.widget.TextView) bindings[7]
                , null);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only marks them done.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

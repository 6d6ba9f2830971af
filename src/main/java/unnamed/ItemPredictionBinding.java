/*
 * Exposes the LinearLayout root and the two text views of one predicted-place row as fields, with
 * nothing bound to them. The root is not in sViewsWithIds: it arrives at entry 0, and the two ids
 * fill entries 1 and 2 of the three-entry array that the second constructor casts. invalidateAll,
 * executeBindings and hasPendingBindings only move mDirtyFlags between 0x1 and 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_prediction: one place that the search predicts, its name and its full address. */
public class ItemPredictionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_primary, 1);
        sViewsWithIds.put(R.id.tv_full, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layItem;
    public final TextView tvPrimary;
    public final TextView tvFull;

    public ItemPredictionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPredictionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // layItem is the root view itself, so its tag is cleared below and setRootTag records this
        // binding on it.
        this.layItem = (LinearLayout) bindings[0];
        this.tvPrimary = (TextView) bindings[1];
        this.tvFull = (TextView) bindings[2];
        this.layItem.setTag(null);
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
            // For example this is true right after construction, when the flags are 0x1, and false
            // after the rebind zeroes them.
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

/*
 * Holds the title and description views of a step still to come, plus a flag for a pending rebind.
 * mapBindings fills a three-slot array: the root in slot 0 and the two mapped ids in slots 1 and
 * 2. The long constructor casts these slots to their view types. Nothing feeds the views, so
 * executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of timeline_future: a step still to come. */
public class TimelineFutureBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
    }
    /**
     * -1 marks everything dirty at first; invalidateAll sets 1 and executeBindings resets 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.LinearLayout rootLayout;

    public TimelineFutureBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus title_text and description_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TimelineFutureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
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
        // The value is ignored and true returned for every id.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds the views of one included-points group: the header text and the layout that its points go
 * into. The views are found once from the inflated layout, with no data variables bound.
 * mapBindings collects three views, the root at index 0 and the two ids in sViewsWithIds at
 * indexes 1 and 2. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of service_whats_include: a group of what a service includes (ServiceWhatsIncludeAdapter). */
public class ServiceWhatsIncludeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.points_layout, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView headerText;
    public final LinearLayout pointsLayout;
    public final LinearLayout rootLayout;

    public ServiceWhatsIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ServiceWhatsIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerText = (TextView) bindings[1];
        this.pointsLayout = (LinearLayout) bindings[2];
        // The root is cast from slot 0 after the mapped views; each field gets its view from its
        // slot, not from the order of these lines.
        this.rootLayout = (LinearLayout) bindings[0];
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
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

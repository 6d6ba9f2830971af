/*
 * Gives the vehicle screen four typed view fields plus its root, taken from a 5-slot array built
 * by mapBindings. After the casts the constructor clears the root's tag, attaches this binding and
 * calls invalidateAll, leaving one dirty bit that executeBindings later clears. No variables or
 * observable fields are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_vehicle: the add-vehicle steps (make, model, then the fuel-type step in fragment_container). */
public class ActivityVehicleBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Toolbar, progress bar, step title and list take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.step_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final TextView stepTitle;
    public final RecyclerView recyclerView;
    public final LinearLayout mRootLayout;

    public ActivityVehicleBinding(DataBindingComponent bindingComponent, View root) {
        // 5 = four ids + root; bindings[4] is the highest read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.stepTitle = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Runs after mapping, which reads tags to locate views.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings returns true from here until executeBindings runs.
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
        // Returns true for any id; the value is not kept.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds the views of the scheduled-service screen: a root LinearLayout, toolbar, progress bar, a
 * TextView and a RecyclerView. mapBindings fills a five-slot array in one walk of the root, and
 * the constructor casts each slot into a field. Nothing is bound by expression, so the binding
 * cycle only sets and clears a single dirty bit, and callers update the views through the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_schedule_service. */
public class ActivityScheduleServiceBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 4 must match the casts in the constructor; a view of another type
     * there throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.lay_no_scheduled_service, 3);
        sViewsWithIds.put(R.id.rv_scheduler_service, 4);
    }

    /**
     * -1 at first, replaced by 0x1 from the constructor's invalidateAll and by 0 after each pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootLayout;
    public final Toolbar toolbar;
    public final ProgressBar progressView;
    public final TextView layNoScheduledService;
    public final RecyclerView rvSchedulerService;

    public ActivityScheduleServiceBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityScheduleServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.progressView = (ProgressBar) bindings[2];
        // Typed as a TextView, so the lay_no_scheduled_service view must be a TextView or a
        // subclass of it.
        this.layNoScheduledService = (TextView) bindings[3];
        this.rvSchedulerService = (RecyclerView) bindings[4];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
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
            // Locked so the flag is read whole and at its latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id while storing nothing, so no variable reaches a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags, since no expressions are bound.
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Gives typed access to one home-screen section: a LinearLayout root holding a RecyclerView, both
 * cast from the array that mapBindings returns. The list's adapter and content are set from
 * outside. The flag methods here only record and clear rebind requests.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_home_section: one horizontal list of the home screen. */
public class LayHomeSectionBinding extends ViewDataBinding {

    /**
     * Null because the section includes no bound sub-layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is slot 1; slot 0 is the root, hence a count of 2 below.
        sViewsWithIds.put(R.id.rv_section_items, 1);
    }
    /**
     * Nonzero from the start, so the section reads as pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout laySection;
    public final RecyclerView rvSectionItems;

    public LayHomeSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayHomeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.laySection = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping.
        this.laySection.setTag(null);
        // Passed on as found; no adapter or layout manager is set here.
        this.rvSectionItems = (RecyclerView) bindings[1];
        setRootTag(root);
        // Last, so both fields are assigned before a rebind is requested.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks the section clean.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag bit in use.
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the flag is set under the lock.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Covers both the initial -1 and the 0x1 set by invalidateAll.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for every id, although no variable is kept.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }
}

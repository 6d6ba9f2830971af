/*
 * Gives typed access to the technicians section: the root LinearLayout, the view-all text and the
 * RecyclerView of agents, all taken from the array mapBindings builds. The class sets no adapter
 * or listener, so those are put on these fields from outside. The flag methods only track rebind
 * requests.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_home_agents: the master technicians and the link to all of them. */
public class LayHomeAgentsBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no bound sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_view_all_agents, 1);
        sViewsWithIds.put(R.id.rv_agents, 2);
    }
    /**
     * Pending from construction, since -1 is nonzero.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layAgents;
    public final TextView txvViewAllAgents;
    public final RecyclerView rvAgents;

    public LayHomeAgentsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the view-all text at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayHomeAgentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layAgents = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.layAgents.setTag(null);
        this.txvViewAllAgents = (TextView) bindings[1];
        // The RecyclerView is handed over as found; this binding attaches no adapter or layout
        // manager.
        this.rvAgents = (RecyclerView) bindings[2];
        setRootTag(root);
        // Last step, so every field is assigned before a rebind is requested.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no expression needs evaluating.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the flag is set under the lock.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run once.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, even though no variable is kept.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing here is observed.
        return false;
    }
}

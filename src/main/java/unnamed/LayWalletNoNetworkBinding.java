/*
 * Holds the offline panel's two views for a layout with no binding expressions: the constructor
 * maps the inflated tree once, and the rebind cycle only sets and clears a dirty flag.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the mark,
 * and hasPendingBindings reports whether the mark is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_wallet_no_network: the wallet's offline panel and its retry button. */
public class LayWalletNoNetworkBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The retry button's id maps to slot 1 and the root takes slot 0, so mapBindings below
        // needs an array of 2.
        sViewsWithIds.put(R.id.retry_button, 1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, which
     * stays pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Button retryButton;
    public final LinearLayout noNetworkContainer;

    public LayWalletNoNetworkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayWalletNoNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.retryButton = (Button) bindings[1];
        this.noNetworkContainer = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read on the root container; setRootTag then
        // attaches this binding to the root instead.
        this.noNetworkContainer.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

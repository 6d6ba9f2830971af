/*
 * Binds the no-internet panel: the LinearLayout root and the retry button are cast from the two
 * slots that mapBindings fills, and are held on top of EmptyLayoutBinding2. Nothing is bound by
 * expression, so executeBindings only clears the flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_no_internet: the no-internet panel and its retry button. */
public class LayNoInternetBinding extends EmptyLayoutBinding2 {

    /**
     * Null: the panel includes no bound sub-layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The retry button is at slot 1; slot 0 is the container.
        sViewsWithIds.put(R.id.btn_retry, 1);
    }
    /**
     * Declared in this class and used by its own flag methods; it starts nonzero at -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Button btnRetry;
    public final LinearLayout noInternetContainer;

    public LayNoInternetBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the container and the retry button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayNoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is read before slot 0; the order of these casts does not change the result.
        this.btnRetry = (Button) bindings[1];
        this.noInternetContainer = (LinearLayout) bindings[0];
        // Clears the container's layout tag after mapping.
        this.noInternetContainer.setTag(null);
        setRootTag(root);
        // Last, once both fields hold their views.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions, so only the flag is zeroed.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set and the lock is released.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing a value.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never rebinds.
        return false;
    }
}

/*
 * Data-binding class for a layout whose FrameLayout root holds a single RecyclerView. With no
 * variables, binding only tracks whether executeBindings has run since the last invalidateAll.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RecyclerFrameBinding extends RecyclerFrameBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 and the root frame slot 0, hence 2 slots in mapBindings.
        sViewsWithIds.put(R.id.rv_break_up, 1);
    }
    // views
    public final FrameLayout frame;

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
     * resets it to 0, which hasPendingBindings reads.
     */
    public long dirtyFlags = -1;
    /**
     * @param bindingComponent - DataBindingComponent
     * @param root             - The root View of the inflated layout.
     */
    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                 , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        // frame
        this.frame = (android.widget.FrameLayout) bindings[0];
        // The frame is slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding there.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is bound, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 0x1;
        }

        requestRebind();    
    }                                           
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

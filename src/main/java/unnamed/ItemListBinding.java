/*
 * Binds a list layout holding an empty-state text and a RecyclerView, with no data-binding
 * variables. The constructor passes the root, list and text views to the base binding and marks
 * the binding dirty. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ItemListBinding extends ItemListBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids plus the root at slot 0 give the slot count of 3 used by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_empty, 1);
        sViewsWithIds.put(R.id.rv_car, 2);
    }
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
                ) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // rootLayout is the base-class field filled from bindings[0] by the super call, so this
        // line must follow it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}

/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding two TextViews. It
 * declares no variables, so binding only tracks a dirty flag that the constructor sets and
 * executeBindings clears.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ConstraintTextBinding extends ConstraintTextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 of the bindings array is the root and these ids claim slots 1 and 2, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_city, 1);
        sViewsWithIds.put(R.id.txv_no_of_garages, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1, and only
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;
    /**
     * @param bindingComponent - DataBindingComponent
     * @param root             - The root View of the inflated layout.
     */
    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                 , (android.widget.TextView) bindings[1]
                 , (android.widget.TextView) bindings[2]
                );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Reports every variable id as handled and discards the value, since the layout binds
        // nothing.
        return true;
    }
}

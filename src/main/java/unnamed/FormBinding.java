/*
 * Binds a search screen layout to its views without any bound variables. The static table maps
 * view ids to slots in a bindings array, the first constructor fills that array and hands it to
 * the second, which passes the views to the parent binding. One dirty flag tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class FormBinding extends SearchBinding {
	
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, so a new binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // Values are indices into the bindings array; slot 0 holds the root ConstraintLayout,
        // which this table does not list.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.entity_container, 2);
        viewIdMap.put(R.id.header_container, 3);
        viewIdMap.put(R.id.search_input, 4);
        viewIdMap.put(R.id.search_close_btn, 5);
        viewIdMap.put(R.id.recycler_view, 6);
        viewIdMap.put(R.id.footer_container, 7);
        viewIdMap.put(R.id.skip, 8);
    }
    
    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewIdMap));
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    
    public FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (CardView) bindings[3], (FrameLayout) bindings[5], (LinearLayout) bindings[7], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (AppCompatEditText) bindings[4], (Toolbar) bindings[1], (TextView) bindings[8]);
        this.constraintRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this layout has no variables.
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

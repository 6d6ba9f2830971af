/*
 * Binds a layout whose root is a NestedScrollView holding a ConstraintLayout and a RecyclerView,
 * with no variables. mapBindings fills three slots. Slot 0 is the root, kept in this class's own
 * scrollView field rather than passed to the base, and slots 1 and 2 follow the id table. The
 * dirty flag only records whether invalidateAll ran since the last executeBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class ScrollLayoutBinding extends ScrollLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdsArray;
    public final NestedScrollView scrollView;
    /**
     * Starts with all bits set, so bindings count as pending until executeBindings sets it to
     * zero.
     */
    public long dirtyFlags = -1L;

    public ScrollLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, viewIdsArray));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        return true;
    }

    static {
        INCLUDES = null;
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.lay_data, 1);
        viewIdsArray.put(R.id.rv_model, 2);
    }

    public ScrollLayoutBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ConstraintLayout) objects[1], (RecyclerView) objects[2]);
        this.scrollView = (NestedScrollView) objects[0];
        // The root's tag is cleared before setRootTag records this binding on the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

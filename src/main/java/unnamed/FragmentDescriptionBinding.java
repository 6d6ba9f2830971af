/*
 * Connects a NestedScrollView root and the description text view inside it to this binding. It has
 * no variables or observed fields, so each rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_description: the "Description" tab (ServiceDescriptionFragment). */
public class FragmentDescriptionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_description goes to slot 1; slot 0 is kept for the root view, which needs no id
        // entry.
        sViewsWithIds.put(R.id.tv_description, 1);
    }
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 1 before any caller
     * can read it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView tvDescription;
    public final NestedScrollView descriptionScroll;

    public FragmentDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the scroll view and 1 for the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDescription = (TextView) bindings[1];
        this.descriptionScroll = (NestedScrollView) bindings[0];
        this.descriptionScroll.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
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
            return mDirtyFlags != 0;
        }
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

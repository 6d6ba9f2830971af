/*
 * Binds a screen whose root LinearLayout is exposed as content, with a toolbar as the only view
 * that has an id. mapBindings fills a two-slot array in one walk of the root. The binding cycle
 * only sets and clears a single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_select_vehicle2: the screen that hosts the nickname step. */
public class ActivitySelectVehicleBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only mapped id, so it takes slot 1 and the root keeps slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * -1 at first, set to 0x1 by the constructor's invalidateAll and to 0 after each pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout content;
    public final Toolbar toolbar;

    public ActivitySelectVehicleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivitySelectVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.content = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        // Clears the root's layout tag before setRootTag links it to this binding.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id and value, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags, since no expressions are bound.
            mDirtyFlags = 0L;
        }
    }
}

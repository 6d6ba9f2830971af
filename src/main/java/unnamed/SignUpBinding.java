/*
 * Binds the sign-up screen, whose root is a CoordinatorLayout holding a toolbar and a nested
 * content layout. The nested part gets its own LayContentSignUpBinding, and this binding drives
 * it. Invalidation, execution and the pending check all pass through to that child, so the two
 * rebind together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_sign_up: the toolbar and the included form (content). */
public class SignUpBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 0 is the root, which is why the three-slot array at mapBindings has ids starting
        // from 1.
        sViewsWithIds.put(R.id.content, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final LayContentSignUpBinding content;
    public final CoordinatorLayout layoutRoot;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        // The view in slot 2 is wrapped in a fresh child binding here rather than being cast from
        // the array.
        this.content = new LayContentSignUpBinding(bindingComponent, (View) bindings[2]);
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears its own flags and then runs any pending work on the content binding.
        executeBindingsOn(content);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the child dirty as well, so a full invalidation also refreshes the content.
        content.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the content binding still has work.
        return content.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

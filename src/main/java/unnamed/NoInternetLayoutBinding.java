/*
 * Data binding for a no-internet layout with a RelativeLayout root, an included lay_no_internet
 * layout and an animation view. The binding has no variables or expressions of its own.
 * Invalidation, execution, pending checks and the lifecycle owner are all passed on to the
 * included binding, and dirtyFlags records only whether this binding has work pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;
import androidx.lifecycle.LifecycleOwner;

public class NoInternetLayoutBinding extends BaseLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three bound slots: 0 is the root, 1 is the included lay_no_internet layout placed under
        // the root, and 2 is the view with id tvNoInternetDescription, which the constructor casts
        // to LottieAnimationView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"lay_no_internet"},
                new int[]{1},
                new int[]{R.layout.lay_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoInternetDescription, 2);
    }

    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created. The
     * invalidateAll call in the constructor then sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public NoInternetLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NoInternetLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, 1,
                (EmptyLayoutBinding2) objects[1],
                (LottieAnimationView) objects[2]);
        setContainedBinding(includedBinding);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only local work. The included layout then runs its own
            // bindings.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included layout also counts. This check runs outside this binding's
        // lock.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the rebind requested next refreshes both layouts.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}

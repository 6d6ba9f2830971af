/*
 * Concrete binding of a toolbar screen with a loading animation and two included layouts. The
 * static tables tell mapBindings where each id view and include lands in a ten-slot array; the
 * constructor passes the slots to the LottieToolbarBinding constructor, then links both includes
 * as contained bindings. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each forward to headerLayout and emptyLayout, so both includes refresh with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lottie_toolbar: the service list's toolbar, loading animation, body and empty state. */
public class LottieToolbarBindingImpl extends LottieToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // setIncludes(7, …) puts the two includes under the view in slot 7 and into slots 4 and 5;
        // slot 7 has no id entry, so mapBindings reaches it through its binding tag.
        sIncludes.setIncludes(7,
                new String[]{"lay_service_list_content", "lay_no_service_list"},
                new int[]{4, 5},
                new int[]{R.layout.lay_service_list_content, R.layout.lay_no_service_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.loading_animation, 6);
        sViewsWithIds.put(R.id.toolbar, 8);
        // The root at 0, the includes at 4 and 5 and the tagged view at 7, plus these six ids,
        // fill all ten slots.
        sViewsWithIds.put(R.id.title_text, 9);
    }
    public long mDirtyFlags = -1L;

    public LottieToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LottieToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected type; a slot holding a different view type throws
        // ClassCastException here. The local field count of 2 goes to ViewDataBinding.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[2], (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[3], (CartSummaryLayout) bindings[4], (EmptyLayoutBinding2) bindings[5],
                (LottieAnimationView) bindings[6], (LinearLayout) bindings[7], (Toolbar) bindings[8], (TextView) bindings[9]);
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        // Registers each include so that its own rebind requests are routed through this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated before the single requestRebind, so one pass refreshes all
        // three bindings.
        headerLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerLayout.hasPendingBindings() || emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs each include's pending work after this binding's flags are cleared;
        // executeBindingsOn skips an include that has nothing pending.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
}

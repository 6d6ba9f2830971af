/*
 * Binds a layout whose root is an AppBarLayout to typed view fields. The constructor maps twelve
 * slots from the inflated view tree. It passes slots 1 to 11, found through viewsWithIds, to the
 * base class and keeps slot 0 as appBar. The layout declares no binding variables or expressions,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings has
 * nothing to apply.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.github.florent37.shapeofview.shapes.ArcView;
import androidx.databinding.DataBindingComponent;

public class CollapsingToolbarBinding extends ToolbarBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
     * root view.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this object's lock; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public final AppBarLayout appBar;

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count and must exceed the highest index used, which is 11 for
        // tv_make_model.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order, so slot 8
        // (arc_view) comes first.
        super(bindingComponent, root, 0, (ArcView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (ConstraintLayout) bindings[2], (LinearLayout) bindings[9], (Toolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7]);
        appBar = (AppBarLayout) bindings[0];
        appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to apply, this only clears dirtyFlags under the same lock that
     * hasPendingBindings reads.
     */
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports every id as set and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.lay_toolbar, 2);
        viewsWithIds.put(R.id.lay_select_city, 3);
        viewsWithIds.put(R.id.imv_arrow, 4);
        viewsWithIds.put(R.id.tv_location, 5);
        viewsWithIds.put(R.id.lay_delight, 6);
        viewsWithIds.put(R.id.txv_delight, 7);
        viewsWithIds.put(R.id.arc_view, 8);
        viewsWithIds.put(R.id.lay_vehicle, 9);
        viewsWithIds.put(R.id.imv_vehicle, 10);
        viewsWithIds.put(R.id.tv_make_model, 11);
    }
}

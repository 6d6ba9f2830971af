/*
 * Finds three views of a circular image layout (a CircleView root and two AppCompatImageViews) and
 * passes them to BaseShapedImageBinding. With no variables or observed fields, its binding cycle
 * only moves mDirtyFlags: -1 at construction, 1 after invalidateAll, and 0 after executeBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.CircleView;
import androidx.databinding.DataBindingComponent;

public class ShapedImageBinding
extends BaseShapedImageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imv_loader fills slot 1 and imv_brands fills slot 2; slot 0 has no id entry and is cast
        // to the root CircleView.
        sViewsWithIds.put(R.id.imv_loader, 1);
        sViewsWithIds.put(R.id.imv_brands, 2);
    }

    public ShapedImageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ShapedImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1, so swapping them would mix up the two images in the
        // superclass.
        super(dataBindingComponent, view, 0, (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (CircleView)bindings[0]);
        this.mDirtyFlags = -1L;
        this.rootCircle.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}

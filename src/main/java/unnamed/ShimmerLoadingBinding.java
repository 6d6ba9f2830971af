/*
 * View binding for a shimmer placeholder layout with no variables. mapBindings collects the root
 * ShimmerFrameLayout at index 0 and seven id-tagged views at 1 to 7, and the constructor passes
 * them to ShimmerLoadingBindingBase in that class's parameter order. Its only state is a dirty
 * flag guarded by the object's monitor: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without changing any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ShimmerLoadingBinding extends ShimmerLoadingBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_dot, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.place_name, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.page_guideline_bottom, 5);
        sViewsWithIds.put(R.id.review_count, 6);
        sViewsWithIds.put(R.id.rating, 7);
    }

    public long mDirtyFlags;

    public ShimmerLoadingBinding(final DataBindingComponent bindingComponent, final View root) {
        // Size 8 is one more than the highest index, 7, with slot 0 taken by the root shimmer
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ShimmerLoadingBinding(final DataBindingComponent bindingComponent, final View root,
                          final Object[] bindings) {
        // The casts are positional: bindings[2] is the view with id image and must be an
        // AppCompatImageView, and bindings[0] is the root ShimmerFrameLayout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (Guideline) bindings[4], (ShimmerFrameLayout) bindings[0],
                (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[6], (FrameLayout) bindings[5]);
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        // Called after the fields are set so the first pass can run; it replaces the -1 set above
        // with 1.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

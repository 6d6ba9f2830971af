/*
 * Data-binding class for a card layout with no bindable variables. It maps the layout's views by
 * id into a seven-slot array, with the root ConstraintLayout in slot 0, and hands the other views
 * to the base class. Dirty flags only record a pending pass, which executeBindings clears without
 * touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.github.florent37.shapeofview.shapes.ArcView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ShapeCardBinding extends ShapeCardBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array, from 1 to 6; slot 0 holds the root, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.swipebutton_container, 4);
        sViewsWithIds.put(R.id.cross_button, 5);
        sViewsWithIds.put(R.id.slide_button, 6);

    }
    /**
     * Starting at -1 sets every bit, so the binding reports pending work from the start; the
     * constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootLayout;

    public ShapeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShapeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order: slot 5 as ArcView,
        // then 1 as CardView, 6 as ShapeableImageView, 3 and 2 as TextViews, and 4 as a plain
        // View.
        super(bindingComponent, root, 0
                , (ArcView) bindings[5]
                , (CardView) bindings[1]
                , (ShapeableImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The root's own tag is cleared above, and the binding is then recorded on the root view
        // itself.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and written under this object's lock, because invalidateAll and
        // executeBindings can be called from different threads.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass, which resets the flag to 0.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, yet nothing is stored.
        return true;
        }
}

/*
 * Binds a card layout with three mapped children and a FrameLayout root, and no binding variables.
 * mapBindings fills four slots, which are cast and handed to the superclass. The dirty flag starts
 * all set, invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardLayoutBindingImpl extends CardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Keys are matched by mapBindings, and the value is the slot where the matching view
        // lands, here 1 to 3.
        sViewsWithIds.put(2131362116, 1);
        sViewsWithIds.put(2131362622, 2);
        sViewsWithIds.put(2131362479, 3);
    }

    public CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root at 0 plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 3 is passed before slot 2, and the
        // root FrameLayout from slot 0 goes last.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
        );
        // The root tag is cleared, then setRootTag attaches this binding to root; invalidateAll
        // comes last so the first rebind sees complete fields.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, since no variables exist.
        return true;
    }
}

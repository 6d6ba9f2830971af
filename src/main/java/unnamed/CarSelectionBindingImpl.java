/*
 * Binds one layout that has no binding variables. The static table gives five child views fixed
 * slots, and mapBindings fills a six-slot array with the root at 0. The constructor hands those
 * slots to the superclass and calls invalidateAll last. executeBindings only clears the dirty
 * flags, because there is nothing to evaluate.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CarSelectionBindingImpl extends CarSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value is the slot in the bindings array where mapBindings puts the matching view;
        // slot 0 is left for the root.
        sViewsWithIds.put(R.id.imv_wallet, 1);
        sViewsWithIds.put(R.id.txv_empty_wallet, 2);
        sViewsWithIds.put(R.id.txv_wallet_is_empty, 3);
        sViewsWithIds.put(R.id.txv_refer_us, 4);
        sViewsWithIds.put(R.id.txv_refer_earn, 5);
    }

    public CarSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Any non-zero value counts as pending, so a single bit is enough to make
            // hasPendingBindings true before the rebind runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CarSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order; for example,
        // bindings[5] is passed before bindings[4].
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.layout.setTag(null);
        // setRootTag records this binding on root, and invalidateAll runs last so a rebind is
        // requested only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything, because the layout
        // declares no variables.
        return true;
    }
}

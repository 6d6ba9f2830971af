/*
 * Gives the UPI option screen its frame root and single button, both looked up once by mapBindings
 * into a two-slot array. The root sits in slot 0 and upi_button in slot 1. There are no variables
 * or observed fields. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_upi_option. */
public class UpiOptionBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upi_button, 1);
    }

    /**
     * -1 means dirty before the first bind; 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mRootLayout;
    public final Button upiButton;

    public UpiOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and upi_button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public UpiOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.upiButton = (Button) bindings[1];
        // Clears the tag mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so no rebind is requested before they exist.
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
    }
}

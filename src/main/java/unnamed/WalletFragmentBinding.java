/*
 * Gives the wallet payment screen its frame root and the RecyclerView of wallets, both found once
 * by mapBindings into two slots. The root sits in slot 0 and rv_wallet in slot 1. No variables or
 * observed fields exist. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_payment_wallet. */
public class WalletFragmentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_wallet, 1);
    }

    /**
     * -1 at first, 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mRootLayout;
    public final RecyclerView recyclerView;

    public WalletFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and rv_wallet.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public WalletFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the root tag that mapBindings read.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // No variable is kept; any id returns true.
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

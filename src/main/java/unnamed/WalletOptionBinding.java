/*
 * Data-binding class for a wallet option layout with two radio buttons, a heading and a frame
 * layout root; it has no bound expressions and no included layouts. invalidateAll sets the single
 * flag bit 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class WalletOptionBinding extends BaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rb_wallet_credits, 1);
        viewIdMap.put(R.id.rb_gift_card_credits, 2);
        viewIdMap.put(R.id.tv_heading, 3);
    }
    public final android.widget.FrameLayout frameLayout;
    public long mDirtyFlags;
    public WalletOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root frame in slot 0 and the three mapped views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public WalletOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root frame.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

}

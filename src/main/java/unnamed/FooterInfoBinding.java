/*
 * Data binding for a layout with a root LinearLayout and four TextViews. It binds no variables, so
 * its only state is the dirty flag. Construction calls mapBindings with five slots: slot 0 is the
 * root and slots 1–4 come from sViewsWithIds. The TextViews go to the superclass, and
 * invalidateAll then marks the binding dirty and asks for the first rebind.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FooterInfoBinding extends SummaryRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FooterInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root plus the four ids mapped to 1–4 in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FooterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 4, 2, 1, 3 (expire on, price, purchase history,
        // purchased on), not in slot order.
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_membership_purchase_history, 1);
        sViewsWithIds.put(R.id.txv_membership_price, 2);
        sViewsWithIds.put(R.id.txv_purchased_on, 3);
        sViewsWithIds.put(R.id.txv_expire_on, 4);
    }
}

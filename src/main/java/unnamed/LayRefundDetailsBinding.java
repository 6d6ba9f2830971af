/*
 * Holds the refund panel's icon, title text, body text and root LinearLayout and binds no data
 * into them. The short constructor gets a four-slot array from ViewDataBinding.mapBindings. The
 * long one casts the slots into fields, registers the binding on the root view and calls
 * invalidateAll. invalidateAll, executeBindings and hasPendingBindings share the dirty flag under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_refund_details: the refund of a cancelled order. */
public class LayRefundDetailsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_icon, 1);
        sViewsWithIds.put(R.id.refund_title_text, 2);
        sViewsWithIds.put(R.id.refund_text, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ImageView refundIcon;
    public final TextView refundTitleText;
    public final TextView refundText;
    public final LinearLayout refundLayout;

    public LayRefundDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root at slot 0 and refund_icon, refund_title_text and refund_text at 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayRefundDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refundIcon = (ImageView) bindings[1];
        this.refundTitleText = (TextView) bindings[2];
        this.refundText = (TextView) bindings[3];
        this.refundLayout = (LinearLayout) bindings[0];
        // Uses the field set on the line before; swapping the two lines would dereference null.
        this.refundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass just marks the binding clean.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

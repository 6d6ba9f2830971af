/*
 * Holds the views of the cancel-order dialog layout, found once by mapBindings and kept as fields.
 * The layout binds no variables, so the update cycle only clears its dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of layout_order_cancel: the message that the order was cancelled, and its button. */
public class OrderCancelDialogBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root has no entry and takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_message, 1);
        sViewsWithIds.put(R.id.btn_action, 2);
    }
    /**
     * Starting at -1 marks every binding dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView txvMessage;
    public final Button btnAction;
    public final LinearLayout dialogRoot;

    public OrderCancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OrderCancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txvMessage = (TextView) bindings[1];
        this.btnAction = (Button) bindings[2];
        this.dialogRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once its views are mapped; setRootTag then stores this
        // binding on the root, where DataBindingUtil.getBinding finds it.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable, since the layout declares none.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

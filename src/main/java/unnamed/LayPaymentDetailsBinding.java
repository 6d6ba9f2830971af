/*
 * Holds a RecyclerView and its root LinearLayout and binds no data into either. The constructors
 * map the two views, register the binding on the root and call invalidateAll, which sets the dirty
 * flag and schedules a pass; executeBindings clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_payment_details: the payments made on the order. */
public class LayPaymentDetailsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payments_recycler, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RecyclerView paymentsRecycler;
    public final LinearLayout paymentsLayout;

    public LayPaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the root at slot 0 plus payments_recycler at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayPaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.paymentsRecycler = (RecyclerView) bindings[1];
        this.paymentsLayout = (LinearLayout) bindings[0];
        this.paymentsLayout.setTag(null);
        setRootTag(root);
        // Without this call hasPendingBindings would still be true from the -1 start value, but no
        // pass would be scheduled.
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
        // Scheduling follows the flag write so the pass finds pending work.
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
        // Accepts any variable id without storing it.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

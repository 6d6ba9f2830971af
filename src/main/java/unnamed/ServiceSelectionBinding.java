/*
 * Holds the views of the clubbed-items sheet, found once from its inflated layout, with no data
 * variables bound. mapBindings collects six views: the root at index 0 and the five ids in
 * sViewsWithIds at indexes 1 to 5. invalidateAll marks the binding dirty and schedules a rebind,
 * and executeBindings only clears the mark, because there are no expressions to apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_bottom_sheet_change_service_option: the sheet that picks a service's clubbed items: title, items, count, amount and the confirm button. */
public class ServiceSelectionBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.service_list, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final TextView titleText;
    public final RecyclerView serviceList;
    public final TextView countText;
    public final TextView amountText;
    public final AppCompatButton confirmButton;

    public ServiceSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts are passed, so only the root and the five mapped ids are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ServiceSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.serviceList = (RecyclerView) bindings[2];
        this.countText = (TextView) bindings[3];
        this.amountText = (TextView) bindings[4];
        this.confirmButton = (AppCompatButton) bindings[5];
        // Here root is the constructor's View parameter, not the LinearLayout field of the same
        // name, which the parameter shadows.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

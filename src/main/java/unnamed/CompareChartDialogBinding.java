/*
 * Gives typed access to the comparison dialog's root, close button and list. mapBindings fills a
 * three-slot array from the ID table, and the constructor casts each slot. The rebind methods only
 * set and clear a dirty flag, since no data is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of dialog_compare_chart: the package comparison sheet: its rows and the close button. */
public class CompareChartDialogBinding extends ViewDataBinding {
    /**
     * The close button goes to slot 1 and the list to slot 2; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final AppCompatImageView closeButton;
    public final RecyclerView recyclerView;

    public CompareChartDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public CompareChartDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on it.
        this.root.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Queues a rebind pass, which only resets the flag.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions, so a rebind only marks the binding as clean.
            mDirtyFlags = 0L;
        }
    }
}

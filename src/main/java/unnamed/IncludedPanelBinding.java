/*
 * Holds the membership panel's root layout, its services list and its view-all text, read from a
 * 3-slot array that mapBindings fills with the root at 0, the list at 1 and the text at 2. It
 * extends ViewDataBinding directly, so the views are its own fields. No variables are bound:
 * invalidateAll sets the dirty flag, executeBindings clears it and hasPendingBindings tests it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_membership_content_two. */
public class IncludedPanelBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the services list and slot 2 the view-all text, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.rv_membership_services, 1);
        sViewsWithIds.put(R.id.tv_view_all, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootLayout;
    public final RecyclerView servicesList;
    public final TextView viewAllText;

    public IncludedPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IncludedPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.servicesList = (RecyclerView) bindings[1];
        this.viewAllText = (TextView) bindings[2];
        // Clearing the root's tag removes the marker mapBindings found it by; setRootTag then
        // links this binding to the root.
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

/*
 * Binds one pickable issue row: mapBindings finds the LinearLayout root, the CheckBox and the name
 * TextView, and the second constructor casts them into non-null fields. The checkbox state and the
 * text are set from outside. The binding has no variables, so setVariable rejects every id and
 * executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_item_issues: one issue that can be picked, with its check box. */
public class LayItemIssuesBinding extends ViewDataBinding {

    /**
     * Nullable and null: the row includes no bound sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox is at slot 1 and the name text at slot 2; with the root at 0, the array
        // holds 3.
        sViewsWithIds.put(R.id.chk_issue, 1);
        sViewsWithIds.put(R.id.txv_issue_name, 2);
    }
    /**
     * -1L leaves every bit set, so the row is pending until its bindings first run.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.CheckBox chkIssue;
    @NonNull
    public final android.widget.TextView txvIssueName;

    /**
     * A null component is allowed by the annotation, but the root must not be null.
     */
    public LayItemIssuesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayItemIssuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast fails with ClassCastException if the layout holds a different view class at
        // that slot.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.chkIssue = (android.widget.CheckBox) bindings[1];
        this.txvIssueName = (android.widget.TextView) bindings[2];
        // Clears the layout tag on the root after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested after the three fields are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so only the flag is reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this row uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings from outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller that this binding has no variable of
        // that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never cause a rebind.
        return false;
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class FeedbackBinding extends FeedbackBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // No variables are stored, yet every id is reported as handled.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363740, 1);
        sparseIntArray.put(2131362045, 2);
        sparseIntArray.put(2131363809, 3);
        sparseIntArray.put(2131363485, 4);
        sparseIntArray.put(2131362824, 5);
        sparseIntArray.put(2131364045, 6);
        sparseIntArray.put(2131364515, 7);
        sparseIntArray.put(2131364342, 8);
        sparseIntArray.put(2131363517, 9);
        sparseIntArray.put(2131362917, 10);
    }

    public FeedbackBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the root plus the ten ids above, so it must grow with the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing only clears the dirty flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and schedules a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FeedbackBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each objArr index must match its slot in sViewsWithIds; index 0 is the root and is taken
        // separately below.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (LinearLayout) objArr[5], (LinearLayout) objArr[10], (NestedScrollView) objArr[4], (RecyclerView) objArr[9], (Toolbar) objArr[1], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[7]);
        // All bits stay set until invalidateAll resets the flags to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Data binding class for a layout with a toolbar, a scroll view, a list and several text views,
 * but no bound variables. The static table maps each view id to a slot in the array filled by
 * mapBindings. The second constructor casts those slots into the base class's typed fields, with
 * slot 0 holding the root ConstraintLayout. Because there are no variables or observed fields,
 * binding only tracks a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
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
    /**
     * The slot numbers here must match the array indexes that the second constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.cl_toolbar, 2);
        sparseIntArray.put(R.id.tv_category_name, 3);
        sparseIntArray.put(R.id.root_view, 4);
        sparseIntArray.put(R.id.lay_content, 5);
        sparseIntArray.put(R.id.txv_city_garage_number, 6);
        sparseIntArray.put(R.id.txv_timings, 7);
        sparseIntArray.put(R.id.txv_other_cities, 8);
        sparseIntArray.put(R.id.rv_garage, 9);
        sparseIntArray.put(R.id.lay_locate_nearest_garage, 10);
    }

    public FeedbackBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the size of the slot array: the root at slot 0 plus the ten id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FeedbackBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (LinearLayout) objArr[5], (LinearLayout) objArr[10], (NestedScrollView) objArr[4], (RecyclerView) objArr[9], (Toolbar) objArr[1], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[7]);
        // Starts fully dirty; invalidateAll then sets the flag to 1 and schedules the first
        // rebind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the root's own tag, and setRootTag then tags the view with this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

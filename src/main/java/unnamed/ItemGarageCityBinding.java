/*
 * Exposes one city row's LinearLayout, city-name text and garage-count text, plus its FrameLayout
 * root, as fields, and binds no data to them. mapBindings fills a four-entry array from the root,
 * with the three ids at 1 to 3 and the root at 0, and the three-argument constructor casts each
 * entry. mDirtyFlags, guarded by the instance lock, carries the binding from pending to bound:
 * invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_garage_city: a city with its garage count. */
public class ItemGarageCityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_city, 1);
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.tv_garage_count, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutCity;
    public final TextView tvCityName;
    public final TextView tvGarageCount;
    public final FrameLayout mRootLayout;

    public ItemGarageCityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGarageCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutCity = (LinearLayout) bindings[1];
        this.tvCityName = (TextView) bindings[2];
        this.tvGarageCount = (TextView) bindings[3];
        // The root is cast last, but the array is already full, so the order of these assignments
        // does not matter.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // True between invalidateAll and the next executeBindings; for example it is 0x1 after
            // construction and 0 once the rebind has run.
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
}

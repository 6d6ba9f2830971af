/*
 * Holds a category tile's views as final fields, found once by mapBindings from the id-to-slot
 * table. No variables or expressions are bound, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of service_category_item: a category's image, its loading animation and name. */
public class ServiceCategoryItemBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
     * to 3 and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.category_image, 2);
        sViewsWithIds.put(R.id.category_name, 3);
    }
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll replaces that with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout categoryContainer;
    public final AppCompatImageView progressBar;
    public final AppCompatImageView categoryImage;
    public final TextView categoryName;

    public ServiceCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ServiceCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryContainer = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag attaches this
        // binding to it.
        this.categoryContainer.setTag(null);
        this.progressBar = (AppCompatImageView) bindings[1];
        this.categoryImage = (AppCompatImageView) bindings[2];
        this.categoryName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // hasPendingBindings stays true until then.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

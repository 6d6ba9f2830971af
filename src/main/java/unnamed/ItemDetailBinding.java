/*
 * Binds a detail layout that has no data-binding variables. The constructor maps eight slots,
 * passes seven views to the base binding in a fixed order and marks the binding dirty.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, which then requests a
 * rebind. executeBindings clears it, and hasPendingBindings returns true while it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ItemDetailBinding extends ItemDetailBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array from mapBindings. Slot 0 is the root LinearLayout, so seven ids
     * plus the root give the count of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_container, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.discount, 5);
        sViewsWithIds.put(R.id.discount_container, 6);
        sViewsWithIds.put(R.id.discounted_price, 7);
    }
    public final LinearLayout rootLayout;
    /**
     * -1 marks a new binding as dirty until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
                ) {
        // The casts must match the layout's view types. For example, slot 4 (description) is
        // passed as a CardView, while slot 5 (discount) is a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CardView) bindings[4]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}

/*
 * Binds a layout whose root is a ConstraintLayout and whose nine child views are found through
 * sViewsWithIds and handed to BindingBase. It declares no variables or observable fields:
 * setVariable accepts any id, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag. That flag drives hasPendingBindings, so a new or invalidated binding reports pending
 * work until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;
import androidx.databinding.DataBindingComponent;

public class VehicleDetailBinding2 extends BindingBase{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, so the
     * array needs ten entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTextView, 1);
        sViewsWithIds.put(R.id.garageImg, 2);
        sViewsWithIds.put(R.id.reasonCodeTxt, 3);
        sViewsWithIds.put(R.id.textitemQuantity, 4);
        sViewsWithIds.put(R.id.reasonDescriptionTxt, 5);
        sViewsWithIds.put(R.id.datetime, 6);
        sViewsWithIds.put(R.id.priceTxt, 7);
        sViewsWithIds.put(R.id.garageCode, 8);
        sViewsWithIds.put(R.id.butnSearch, 9);
    }
    /**
     * Starts with every bit set so a new binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings sets it to 0, each under the instance lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public VehicleDetailBinding2(DataBindingComponent component, View root) {
        // mapBindings fills a ten-slot array from root using sViewsWithIds; the count must stay
        // one more than the highest slot in the map.
        this(component, root, mapBindings(component, root, 10, includes, sViewsWithIds));

    }
    public VehicleDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match BindingBase's constructor, and each index must match the
        // slot that sViewsWithIds gives that view; for example, slot 9, the butnSearch view, goes
        // in as the AppCompatButton.
        super(component, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The root layout's own tag is cleared, then root is tagged through setRootTag so the
        // binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs and clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
                mDirtyFlags = 1L;
        }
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
        // Returns true for every id, so callers see any variable as accepted even though none is
        // stored.
        return true;
    }
}

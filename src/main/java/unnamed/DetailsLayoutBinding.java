/*
 * Data-binding class for a details screen: ViewDataBinding.mapBindings collects 17 views into an
 * array (slot 0 the root container, slots 1–16 from sViewsWithIds), and the constructor casts them
 * into the ActivityHomeBinding fields. No variables or observable fields are bound, so binding
 * state is just dirtyFlags, guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class DetailsLayoutBinding extends ActivityHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array; slot 0 has no entry and becomes
     * frameContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventItemCenterRight, 1);
        sViewsWithIds.put(R.id.sendMessageButton, 2);
        sViewsWithIds.put(R.id.eventNoticeTextView, 3);
        sViewsWithIds.put(R.id.report1CenterLeft, 4);
        sViewsWithIds.put(R.id.report1TextView1, 5);
        sViewsWithIds.put(R.id.report1TextView2, 6);
        sViewsWithIds.put(R.id.report2CenterLeft, 7);
        sViewsWithIds.put(R.id.report2TextView1, 8);
        sViewsWithIds.put(R.id.eventItemCenterLeft, 9);
        sViewsWithIds.put(R.id.eventItemCenterRight2, 10);
        sViewsWithIds.put(R.id.sendMessageCardView, 11);
        sViewsWithIds.put(R.id.report2CenterRight2, 12);
        sViewsWithIds.put(R.id.eventItemCenterRight2X, 13);
        sViewsWithIds.put(R.id.report2CenterRight, 14);
        sViewsWithIds.put(R.id.report2CenterLeft2, 15);
        sViewsWithIds.put(R.id.report3CenterLeft, 16);
    }
    /**
     * Starting at -1 marks the binding pending even before invalidateAll, which sets it to 1 at
     * the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public DetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the array length: the root slot plus the 16 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DetailsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the id map, not parameter order, e.g. bindings[2] is sendMessageButton;
        // changing either side means updating both.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[14]
            , (TextView) bindings[9]
            );
        this.frameContainer.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }



}

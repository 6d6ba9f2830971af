/*
 * Binds a coupon-style content layout with ten mapped children and a ConstraintLayout root, and no
 * binding variables. mapBindings fills eleven slots. Slots 1 to 10 go to the superclass in its
 * parameter order, and slot 0 is kept here as mConstraintRoot. The dirty-flag methods behave as in
 * the other bindings: all bits set at first, 1 after invalidateAll, and 0 after executeBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ContentBindingImpl extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets all 64 bits, so a fresh binding reports pending work until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, kept in this class because the superclass constructor takes only the
     * mapped children.
     */
    public final ConstraintLayout mConstraintRoot;

    static {
        // Values 1 to 10 are the slots mapBindings fills; their order here sets the indices the
        // constructor reads below.
        sViewsWithIds.put(R.id.txv_pre_payment_required, 1);
        sViewsWithIds.put(R.id.lay_coupon_code, 2);
        sViewsWithIds.put(R.id.appCompatImageView12, 3);
        sViewsWithIds.put(R.id.txv_coupon_code, 4);
        sViewsWithIds.put(R.id.txv_apply_coupon, 5);
        sViewsWithIds.put(R.id.txv_coupon_title, 6);
        sViewsWithIds.put(R.id.view_one, 7);
        sViewsWithIds.put(R.id.txv_coupon_desc, 8);
        sViewsWithIds.put(R.id.txv_validity, 9);
        sViewsWithIds.put(R.id.view_two, 10);
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags is all that running the bindings
            // does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll has run, or the constructor's initial -1 is still in
            // place, and no executeBindings has followed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ; for example, slot 3 comes first and slot 7 is
        // passed after slot 9, so a change to the table must be matched here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
        );
        // Assigned after super because fields can only be set once the superclass constructor
        // returns.
        this.mConstraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        // setRootTag links this binding to root; invalidateAll then queues the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value, as the layout has no variables.
        return true;
    }
}

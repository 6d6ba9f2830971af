package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardLayoutBinding extends CardLayoutBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array that mapBindings fills; slot 0 is
        // the root and slots 1 to 26 are the views listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364473, 1);
        sViewsWithIds.put(2131362497, 2);
        sViewsWithIds.put(2131364243, 3);
        sViewsWithIds.put(2131364398, 4);
        sViewsWithIds.put(2131362862, 5);
        sViewsWithIds.put(2131362121, 6);
        sViewsWithIds.put(2131363087, 7);
        sViewsWithIds.put(2131362607, 8);
        sViewsWithIds.put(2131362144, 9);
        sViewsWithIds.put(2131363089, 10);
        sViewsWithIds.put(2131362675, 11);
        sViewsWithIds.put(2131362141, 12);
        sViewsWithIds.put(2131363088, 13);
        sViewsWithIds.put(2131362673, 14);
        sViewsWithIds.put(2131362112, 15);
        sViewsWithIds.put(2131363086, 16);
        sViewsWithIds.put(2131362559, 17);
        sViewsWithIds.put(2131362109, 18);
        sViewsWithIds.put(2131363085, 19);
        sViewsWithIds.put(2131362557, 20);
        sViewsWithIds.put(2131362933, 21);
        sViewsWithIds.put(2131364394, 22);
        sViewsWithIds.put(2131364393, 23);
        sViewsWithIds.put(2131364636, 24);
        sViewsWithIds.put(2131364479, 25);
        sViewsWithIds.put(2131361971, 26);
    }
    public long mDirtyFlags = -1L;

    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must equal the number of slots, root plus the 26 ids above, or the array indexes
        // in the next constructor go out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; each cast reads the slot that sViewsWithIds
        // gave that view, so the cast order must stay in step with the map.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[24]
        );
        // The root tag is cleared before setRootTag so the binding framework can tag the root for
        // itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with every flag dirty so the first pass runs the bindings once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables, so a pass only clears the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as accepted.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit this layout uses; setting it schedules a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}

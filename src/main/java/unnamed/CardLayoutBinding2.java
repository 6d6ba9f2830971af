/*
 * Binds a card layout whose root is a LinearLayout: the static table gives each view id a slot,
 * mapBindings fills a 17-slot array from the root, and the second constructor hands slots 1 to 16
 * to the base class and keeps slot 0 as the root. No variables or observable fields are bound, so
 * the dirty flags only record that a rebind was requested, and executeBindings merely clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardLayoutBinding2 extends CardLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mRootView;

    static {
        // Null, since the layout includes no other layouts.
        sIncludes = null;
        // Each key is a view id and each value is the slot in the bindings array where mapBindings
        // places that view; slots run from 1 to 16, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362136, 1);
        sViewsWithIds.put(2131363072, 2);
        sViewsWithIds.put(2131362655, 3);
        sViewsWithIds.put(2131364516, 4);
        sViewsWithIds.put(2131364104, 5);
        sViewsWithIds.put(2131364178, 6);
        sViewsWithIds.put(2131362107, 7);
        sViewsWithIds.put(2131363029, 8);
        sViewsWithIds.put(2131362635, 9);
        sViewsWithIds.put(2131364517, 10);
        sViewsWithIds.put(2131364097, 11);
        sViewsWithIds.put(2131364179, 12);
        sViewsWithIds.put(2131362131, 13);
        sViewsWithIds.put(2131364518, 14);
        sViewsWithIds.put(2131364103, 15);
        sViewsWithIds.put(2131364180, 16);
    }

    public CardLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at index 0 plus the 16 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public CardLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own parameter order, not slot order, for
        // example slot 7 first and slot 1 third; reordering these casts would hand the wrong view
        // to a field.
        super(bindingComponent, root, 0,
                (CardView)bindings[7],
                (CardView)bindings[13],
                (CardView) bindings[1],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[14]);
        // Starts with every bit set; invalidateAll below then narrows it to 1 and schedules a
        // rebind.
        mDirtyFlags = -1;
        mRootView = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root view with this binding.
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; running the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks the whole layout dirty; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, whatever the id.
        return true;
    }

}

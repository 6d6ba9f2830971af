/*
 * Holds the views of the current-step timeline row and tracks whether a rebind is pending. The
 * short constructor asks mapBindings for a ten-slot array and passes it to the long constructor.
 * That array has the root in slot 0 and the nine ids of sViewsWithIds in slots 1 to 9. The long
 * constructor casts each slot to its view type. No variable or observed field feeds any view, so a
 * rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of timeline_current: the order's current step, its pulse and its action. */
public class TimelineCurrentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; a slot number changed here must match
     * the index the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.grow_circle, 3);
        sViewsWithIds.put(R.id.active_dot, 4);
        sViewsWithIds.put(R.id.active_line, 5);
        sViewsWithIds.put(R.id.closed_icon, 6);
        sViewsWithIds.put(R.id.action_container, 7);
        sViewsWithIds.put(R.id.bottom_sheet_icon, 8);
        sViewsWithIds.put(R.id.action_text, 9);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first bind; invalidateAll sets it to 1 and
     * executeBindings resets it to 0, each under the binding's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.view.View growCircle;
    public final android.view.View activeDot;
    public final android.view.View activeLine;
    public final android.widget.ImageView closedIcon;
    public final android.widget.LinearLayout actionContainer;
    public final android.widget.ImageView bottomSheetIcon;
    public final android.widget.TextView actionText;
    public final android.widget.LinearLayout rootLayout;

    public TimelineCurrentBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TimelineCurrentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.growCircle = (android.view.View) bindings[3];
        this.activeDot = (android.view.View) bindings[4];
        this.activeLine = (android.view.View) bindings[5];
        this.closedIcon = (android.widget.ImageView) bindings[6];
        this.actionContainer = (android.widget.LinearLayout) bindings[7];
        this.bottomSheetIcon = (android.widget.ImageView) bindings[8];
        this.actionText = (android.widget.TextView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so hasPendingBindings reports true until the first
        // executeBindings.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and true comes back for any id.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds typed references to the views of the apartment list screen so callers can reach them
 * without looking them up. mapBindings fills a seven-slot array from sViewsWithIds, and the second
 * constructor casts each slot, clears the root's tag, registers the binding on the root, and then
 * calls invalidateAll to schedule one pass of executeBindings. There are no variables or
 * observable fields, so a pass only resets mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_apartments: the apartments of the address flow, filtered by the typed text. */
public class ActivityApartmentsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of the fields below, and slot 0 is the root LinearLayout,
        // so the array size must be 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.set_location_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.add_address_button, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final EditText searchEditText;
    public final Button setLocationButton;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final Button addAddressButton;
    public final LinearLayout mRootLayout;

    public ActivityApartmentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityApartmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.searchEditText = (EditText) bindings[2];
        this.setLocationButton = (Button) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.emptyView = (LinearLayout) bindings[5];
        this.addAddressButton = (Button) bindings[6];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // that pass has run executeBindings.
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
            // Any nonzero flag means a pass is still owed; the constructor replaces the initial -1
            // with 1 through invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    /**
     * The constructor passes 0 observable fields to the superclass, so no field change arrives
     * here and none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

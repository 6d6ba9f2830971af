/*
 * Binds the garage city search layout. A static id table places seven views in slots 1 to 7 of an
 * eight-slot array, with the root layout in slot 0, and the constructor casts each slot to its
 * field. It binds no variables, so the rebind methods only keep the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_search_garage_city: the garage cities and the place search. */
public class SearchGarageCityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot the constructor reads for that id, so adding a view means a new
        // number here, a matching cast below and a larger count than 8 in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.location_button, 3);
        sViewsWithIds.put(R.id.snackbar_anchor, 4);
        sViewsWithIds.put(R.id.location_results, 5);
        sViewsWithIds.put(R.id.locations_recycler, 6);
        sViewsWithIds.put(R.id.cities_recycler, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final EditText searchInput;
    public final Button locationButton;
    public final FrameLayout snackbarAnchor;
    public final LinearLayout locationResults;
    public final RecyclerView locationsRecycler;
    public final RecyclerView citiesRecycler;
    public final LinearLayout mRootLayout;

    public SearchGarageCityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchGarageCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.locationButton = (Button) bindings[3];
        this.snackbarAnchor = (FrameLayout) bindings[4];
        this.locationResults = (LinearLayout) bindings[5];
        this.locationsRecycler = (RecyclerView) bindings[6];
        this.citiesRecycler = (RecyclerView) bindings[7];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout itself; its tag is cleared after mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables are bound, so executing the bindings only marks them clean.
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
            // Reads the flag under the lock its writers take.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

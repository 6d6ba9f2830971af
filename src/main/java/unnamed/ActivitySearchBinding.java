/*
 * Exposes the search screen's views from a seven-slot array that mapBindings fills in one walk of
 * the root, with no included layouts. The constructor casts slot 0 to the root LinearLayout and
 * slots 1 to 6 to the views in sViewsWithIds. The binding cycle only sets and clears one dirty
 * bit, so all content changes go through the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_search: the search field, the suggested categories and services, and the results. */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Created in its declaration, which comes before the static block, so the block's put calls
     * always find a non-null map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.suggestions_layout, 3);
        sViewsWithIds.put(R.id.categories_recycler_view, 4);
        sViewsWithIds.put(R.id.services_recycler_view, 5);
        sViewsWithIds.put(R.id.search_results_recycler_view, 6);
    }
    /**
     * -1 until the constructor's invalidateAll sets 0x1; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final EditText searchEditText;
    public final LinearLayout suggestionsLayout;
    public final RecyclerView categoriesRecyclerView;
    public final RecyclerView servicesRecyclerView;
    public final RecyclerView searchResultsRecyclerView;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // null stands in for the included-layout table, and 7 counts the root plus the six views
        // with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag before the other casts is harmless, because mapBindings has
        // already placed every view in the array.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.searchEditText = (EditText) bindings[2];
        this.suggestionsLayout = (LinearLayout) bindings[3];
        // Three RecyclerViews come from slots 4 to 6; each cast throws ClassCastException if the
        // layout holds another type there.
        this.categoriesRecyclerView = (RecyclerView) bindings[4];
        this.servicesRecyclerView = (RecyclerView) bindings[5];
        this.searchResultsRecyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock used by the writers, so the 64-bit flag is seen whole.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so variables never reach the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no expressions are bound.
            mDirtyFlags = 0L;
        }
    }
}

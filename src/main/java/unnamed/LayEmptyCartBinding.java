/*
 * Maps the empty-cart layout's root, message text and explore button into typed fields through
 * ViewDataBinding.mapBindings. The class defines no flag methods, so the invalidateAll it calls is
 * inherited from PlainViewBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_empty_cart: the empty-cart panel. */
public class LayEmptyCartBinding extends PlainViewBinding {

    /**
     * Null because the layout includes no bound sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.btn_explore_service, 2);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView emptyText;
    public final android.widget.Button btnExploreService;

    public LayEmptyCartBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the message at 1 and the button at 2, matching the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayEmptyCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.emptyText = (android.widget.TextView) bindings[1];
        this.btnExploreService = (android.widget.Button) bindings[2];
        // Clears the root's layout tag once it has been mapped.
        this.rootView.setTag(null);
        setRootTag(root);
        // Comes after the assignments so all three fields are set before any rebind is requested.
        invalidateAll();
    }
}

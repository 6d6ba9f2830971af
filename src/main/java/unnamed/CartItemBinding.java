/*
 * Resolves the cart row's views in one mapBindings pass and keeps them in final fields; the
 * constructors do all the work, and nothing here binds data. Unlike CardItemBindingImpl, it reads
 * each view from the bindings array itself. It passes only the component, the root and a field
 * count of zero to PlainViewBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of layout_cart_item: one service row of the cart (CartAdapter). */
public class CartItemBinding extends PlainViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its array slot; the root is slot 0 and the nine ids take 1 to 9,
     * which is why mapBindings below asks for 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.image_progress, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.service_layout, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.original_price_text, 7);
        sViewsWithIds.put(R.id.add_button, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar imageProgress;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout serviceLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView originalPriceText;
    public final android.widget.TextView addButton;
    public final android.widget.ProgressBar progressBar;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, one root plus nine ids; a new id in sViewsWithIds needs this
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the layout's view type, or construction fails with
        // ClassCastException; the slot numbers here must match sViewsWithIds.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageProgress = (android.widget.ProgressBar) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        this.serviceLayout = (android.widget.LinearLayout) bindings[4];
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.priceText = (android.widget.TextView) bindings[6];
        this.originalPriceText = (android.widget.TextView) bindings[7];
        this.addButton = (android.widget.TextView) bindings[8];
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Gives callers direct fields for the six views of one saved-address row plus its LinearLayout
 * root, found once when the binding is built. The two-argument constructor walks the root with
 * mapBindings into a seven-entry array, putting each view whose id is in sViewsWithIds at its
 * mapped index. The three-argument constructor casts each entry to its field, with the root at
 * index 0. It then clears the root's tag and calls setRootTag and invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_address: one saved address (AddressAdapter). */
public class ItemAddressBinding extends PlainViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each index here must equal the array index cast in the three-argument constructor, or
        // that constructor would cast the wrong view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_radio, 1);
        sViewsWithIds.put(R.id.type_icon, 2);
        sViewsWithIds.put(R.id.type_text, 3);
        sViewsWithIds.put(R.id.address_text, 4);
        sViewsWithIds.put(R.id.select_button, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public final android.widget.ImageView defaultRadio;
    public final android.widget.ImageView typeIcon;
    public final android.widget.TextView typeText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView selectButton;
    public final android.widget.TextView deleteButton;

    public ItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.defaultRadio = (android.widget.ImageView) bindings[1];
        this.typeIcon = (android.widget.ImageView) bindings[2];
        this.typeText = (android.widget.TextView) bindings[3];
        this.addressText = (android.widget.TextView) bindings[4];
        this.selectButton = (android.widget.TextView) bindings[5];
        this.deleteButton = (android.widget.TextView) bindings[6];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Holds the views of one variant tile and a dirty flag for rebinds. Its root is a rounded-rect
 * card holding the variant text and the chosen-variant indicator. mapBindings fills three slots:
 * the card in slot 0, variant_text in slot 1 and selected_indicator in slot 2. The long
 * constructor casts each slot. No variable feeds the views, so executeBindings only clears the
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/** Binding of variant_item: one variant, its border and the mark of the chosen one. */
public class VariantItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.variant_text, 1);
        sViewsWithIds.put(R.id.selected_indicator, 2);
    }
    /**
     * -1 before the first bind; invalidateAll sets 1 and executeBindings resets 0, under the lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView variantText;
    public final ImageView selectedIndicator;
    public final RoundRectView card;

    public VariantItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the card root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VariantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.variantText = (TextView) bindings[1];
        this.selectedIndicator = (ImageView) bindings[2];
        this.card = (RoundRectView) bindings[0];
        // The card is the root, so its layout tag is the one mapBindings read and now cleared.
        this.card.setTag(null);
        setRootTag(root);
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
        // The value is not stored; any id returns true.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

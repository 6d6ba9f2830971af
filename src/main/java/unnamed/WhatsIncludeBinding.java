/*
 * Holds typed references to the title, close button and list of the whats_include sheet, found
 * once when the binding is built. The short constructor has mapBindings walk the root into four
 * slots, slot 0 for the root and 1 to 3 for the ids in sViewsWithIds, and the long one casts each
 * slot to its view type. No variables are bound, so the flag methods only track whether a rebind
 * is pending, and executeBindings writes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of whats_include: the sheet of what a service includes (WhatsIncludeDialog). */
public class WhatsIncludeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root, giving mapBindings its count of
        // four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to one pending
     * bit; executeBindings clears it to zero.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;
    public final ImageView closeButton;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    public WhatsIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WhatsIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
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
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

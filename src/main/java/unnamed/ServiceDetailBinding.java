/*
 * Binds the service detail screen's layout to final view fields: a scroll area with the price,
 * description and title, a RecyclerView, a card and two buttons. The views are located once
 * through mapBindings from the id-to-slot table below. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll raises.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of service_detail (FasTagActivity): the service, its price and FAQ, and the cart buttons. */
public class ServiceDetailBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the tagged views and slot 0 the root, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
        sViewsWithIds.put(R.id.primary_button, 8);
    }
    /**
     * All bits start set; the constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout relativeLayout;
    public final NestedScrollView scrollView;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final Button secondaryButton;
    public final Button primaryButton;

    public ServiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root RelativeLayout comes from slot 0. Its tag is cleared before setRootTag attaches
        // this binding to the view.
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.priceText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.cardView = (CardView) bindings[6];
        this.secondaryButton = (Button) bindings[7];
        this.primaryButton = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; nothing is written to the views, so their contents come
            // entirely from code outside the binding.
            mDirtyFlags = 0L;
        }
    }
    /**
     * Called from the constructor, so a new binding reports a pending rebind until its first
     * executeBindings.
     */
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
        // Returns true for any variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds typed references to the active-order card: its order id, status and action texts, the
 * pulse view, and the rating row's close icon and five star images. mapBindings fills a 14-slot
 * array from the root and the id map, and the three-argument constructor casts each slot into a
 * field. With no variables or expressions, mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings tests it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_home_active_order: the active order card and the quick rating of the finished order. */
public class LayHomeActiveOrderBinding extends ViewDataBinding {

    /**
     * Null because no bound sub-layout is included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 13 follow the id order; index 0 is left for the CardView root, giving 14
        // slots.
        sViewsWithIds.put(R.id.view_pulse, 1);
        sViewsWithIds.put(R.id.txv_order_id, 2);
        sViewsWithIds.put(R.id.imv_close_rating, 3);
        sViewsWithIds.put(R.id.txv_order_status, 4);
        sViewsWithIds.put(R.id.lay_order_status, 5);
        sViewsWithIds.put(R.id.txv_order_action, 6);
        sViewsWithIds.put(R.id.txv_rate_order, 7);
        sViewsWithIds.put(R.id.lay_rating, 8);
        sViewsWithIds.put(R.id.imv_star_one, 9);
        sViewsWithIds.put(R.id.imv_star_two, 10);
        sViewsWithIds.put(R.id.imv_star_three, 11);
        sViewsWithIds.put(R.id.imv_star_four, 12);
        sViewsWithIds.put(R.id.imv_star_five, 13);
    }
    /**
     * -1L sets every bit, so the binding is pending before the constructor's invalidateAll
     * replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardView cvActiveOrder;
    /**
     * Typed as a plain View, so the cast at construction accepts any view class under view_pulse.
     */
    public final View viewPulse;
    public final TextView txvOrderId;
    public final ImageView imvCloseRating;
    public final TextView txvOrderStatus;
    public final LinearLayout layOrderStatus;
    public final TextView txvOrderAction;
    public final TextView txvRateOrder;
    public final LinearLayout layRating;
    public final ImageView imvStarOne;
    public final ImageView imvStarTwo;
    public final ImageView imvStarThree;
    public final ImageView imvStarFour;
    public final ImageView imvStarFive;

    public LayHomeActiveOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 14 = 13 ids plus the root; the count must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayHomeActiveOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cvActiveOrder = (CardView) bindings[0];
        // Removes the layout tag from the root once mapBindings has used it.
        this.cvActiveOrder.setTag(null);
        this.viewPulse = (View) bindings[1];
        this.txvOrderId = (TextView) bindings[2];
        this.imvCloseRating = (ImageView) bindings[3];
        this.txvOrderStatus = (TextView) bindings[4];
        this.layOrderStatus = (LinearLayout) bindings[5];
        this.txvOrderAction = (TextView) bindings[6];
        this.txvRateOrder = (TextView) bindings[7];
        this.layRating = (LinearLayout) bindings[8];
        // The five stars take consecutive slots 9 to 13 in star order; an id inserted between them
        // would shift the slots both here and in the map.
        this.imvStarOne = (ImageView) bindings[9];
        this.imvStarTwo = (ImageView) bindings[10];
        this.imvStarThree = (ImageView) bindings[11];
        this.imvStarFour = (ImageView) bindings[12];
        this.imvStarFive = (ImageView) bindings[13];
        // Tags the root with this binding so the binding can be recovered from the view.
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
        // Schedules executeBindings; with nothing to bind, that run only clears the flag.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, so callers always see success.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }
}

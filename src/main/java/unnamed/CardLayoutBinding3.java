/*
 * View binding for a card layout that has no data variables. mapBindings collects the root
 * CardView and 56 id-tagged views into one array, and the constructor hands the views to the
 * OrderDetailBinding superclass in that class's parameter order. The only state is a dirty flag
 * guarded by the object's monitor. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class CardLayoutBinding3 extends OrderDetailBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are bound.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array.
    static {
        // Indexes 1 to 56 each appear once. Index 0 is absent because the root card reaches the
        // array without an id entry. Adding an id needs a free index, a larger size in the
        // mapBindings call and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.root_ctn, 2);
        sViewsWithIds.put(R.id.call_preferred, 3);
        sViewsWithIds.put(R.id.call_alt, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.add_to_calendar, 6);
        sViewsWithIds.put(R.id.time_estimate, 7);
        sViewsWithIds.put(R.id.booked_order_details, 8);
        sViewsWithIds.put(R.id.time_info, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.location_info, 11);
        sViewsWithIds.put(R.id.map_loading, 12);
        sViewsWithIds.put(R.id.map_view, 13);
        sViewsWithIds.put(R.id.get_directions_ctn, 14);
        sViewsWithIds.put(R.id.click_to_call, 15);
        sViewsWithIds.put(R.id.click_preferred_mechanic, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.services_ctn, 18);
        sViewsWithIds.put(R.id.services_heading, 19);
        sViewsWithIds.put(R.id.directions_ctn, 20);
        sViewsWithIds.put(R.id.directions, 21);
        sViewsWithIds.put(R.id.map_view_click_wrapper, 22);
        sViewsWithIds.put(R.id.drop_off_map_ctn, 23);
        sViewsWithIds.put(R.id.drop_off_map_loading, 24);
        sViewsWithIds.put(R.id.drop_off_title, 25);
        sViewsWithIds.put(R.id.drop_off_map_view, 26);
        sViewsWithIds.put(R.id.drop_off_from, 27);
        sViewsWithIds.put(R.id.drop_off_from_title, 28);
        sViewsWithIds.put(R.id.drop_off_to, 29);
        sViewsWithIds.put(R.id.drop_off_to_title, 30);
        sViewsWithIds.put(R.id.pickup_car_ctn, 31);
        sViewsWithIds.put(R.id.pickup_car_title, 32);
        sViewsWithIds.put(R.id.pickup_car_name, 33);
        sViewsWithIds.put(R.id.pickup_car_title_driver, 34);
        sViewsWithIds.put(R.id.subtotal_ctn, 35);
        sViewsWithIds.put(R.id.quoted_subtotal, 36);
        sViewsWithIds.put(R.id.labour_cost, 37);
        sViewsWithIds.put(R.id.labour_detail, 38);
        sViewsWithIds.put(R.id.parts_cost, 39);
        sViewsWithIds.put(R.id.parts_detail, 40);
        sViewsWithIds.put(R.id.discount_ctn, 41);
        sViewsWithIds.put(R.id.discount, 42);
        sViewsWithIds.put(R.id.discount_detail, 43);
        sViewsWithIds.put(R.id.tax_ctn, 44);
        sViewsWithIds.put(R.id.tax_detail, 45);
        sViewsWithIds.put(R.id.tax, 46);
        sViewsWithIds.put(R.id.fees_ctn, 47);
        sViewsWithIds.put(R.id.fees_detail, 48);
        sViewsWithIds.put(R.id.fees, 49);
        sViewsWithIds.put(R.id.shop_supplies_ctn, 50);
        sViewsWithIds.put(R.id.shop_supplies_detail, 51);
        sViewsWithIds.put(R.id.shop_supplies, 52);
        sViewsWithIds.put(R.id.total_ctn, 53);
        sViewsWithIds.put(R.id.download_invoice, 54);
        sViewsWithIds.put(R.id.total, 55);
        sViewsWithIds.put(R.id.total_detail, 56);
    }

    /**
     * The root card, taken from index 0 of the bindings array and kept here rather than passed to
     * the superclass.
     */
    public final CardView cardRoot;
    /**
     * Nonzero while a rebind is pending; after construction it is read and written only inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    public CardLayoutBinding3(final DataBindingComponent bindingComponent, final View root) {
        // 57 is the array size: the highest index in sViewsWithIds is 56, so indexes 0 through 56
        // need 57 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    public CardLayoutBinding3(final DataBindingComponent bindingComponent, final View root,
                       final Object[] bindings) {
        // The views go in the superclass's parameter order, not index order; for example, the
        // first argument is bindings[56], the view with id total_detail. Each cast must match that
        // view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[56],
                (AppCompatImageButton) bindings[54], (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[49], (AppCompatImageView) bindings[39],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[45],
                (AppCompatImageView) bindings[42], (LinearLayout) bindings[53],
                (LinearLayout) bindings[27], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[16], (LinearLayout) bindings[10],
                (LinearLayout) bindings[6], (LinearLayout) bindings[11],
                (LinearLayout) bindings[18], (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[48], (FrameLayout) bindings[2],
                (LinearLayout) bindings[24], (LinearLayout) bindings[33],
                (LinearLayout) bindings[35], (LinearLayout) bindings[31],
                (LinearLayout) bindings[30], (LinearLayout) bindings[23],
                (TextView) bindings[13], (TextView) bindings[51],
                (TextView) bindings[38], (TextView) bindings[37],
                (TextView) bindings[52], (TextView) bindings[29],
                (TextView) bindings[21], (TextView) bindings[19],
                (TextView) bindings[5], (TextView) bindings[22],
                (CustomTextView) bindings[20], (TextView) bindings[55], (TextView) bindings[50],
                (TextView) bindings[7], (TextView) bindings[41], (TextView) bindings[40],
                (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12],
                (TextView) bindings[26], (TextView) bindings[9], (TextView) bindings[47],
                (TextView) bindings[46], (TextView) bindings[34], (TextView) bindings[32],
                (TextView) bindings[44], (TextView) bindings[43]);
        // All bits are set first; invalidateAll below replaces this with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        this.cardRoot = (CardView) bindings[0];
        // Clears the root card's tag now that mapBindings has finished placing views in the array.
        this.cardRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Must run after the fields above are assigned: it sets the single dirty bit and schedules
        // the first bindings pass.
        this.invalidateAll();
    }

    /**
     * This layout has one dirty bit; it is set under the lock before requestRebind() is called, so the pending
     * state is visible to the thread that runs the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call, and true again after
            // each invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Clears every pending flag under the same lock that invalidateAll() uses to set it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change marks this binding dirty or
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag and updates no view, so a bindings pass leaves the layout exactly as
            // inflated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value; no field in this class
        // holds a variable.
        return true;
    }
}

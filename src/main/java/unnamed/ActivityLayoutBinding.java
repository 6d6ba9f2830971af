/*
 * Data-binding class for a screen layout. The static block records which sub-layouts are included
 * under which parent slot, and which view id lands at which index of the bindings array. The first
 * constructor has ViewDataBinding.mapBindings fill that array from the inflated root. The second
 * constructor casts each slot to its view type and passes them to the superclass. No variable here
 * updates a view, so a rebind only clears the dirty flags and forwards to the two contained
 * bindings; pending checks, invalidation and the lifecycle owner fan out to those same two
 * bindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for an activity layout that has 61 view slots and two included sub-bindings,
 * priceCard and reviewsSection.
 */
public class ActivityLayoutBinding extends ActivityDataBindingBase {

    /**
     * Sized to the same 61 that is passed to mapBindings; the static block fills in entries only
     * for parent slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(61);
    
    /**
     * Maps a view id resource to the slot index where mapBindings stores that view; the static
     * block fills indices 5 through 60, one id each.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 2, the parent view of the price-section include, kept in this class rather than in the
     * superclass.
     */
    public final LinearLayout mRootLayout;

    /**
     * Starts nonzero so hasPendingBindings reports work before the first executeBindings; the
     * constructor's invalidateAll then replaces it with 0x4, which is still nonzero.
     */
    public long mDirtyFlags = -1L;

    
    /**
     * Walks root once, placing each tagged or id-matched view and each included binding into a
     * 61-element array by its index, then delegates to the array constructor.
     */
    public ActivityLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        61,
                        includes,
                        sViewsWithIds
                )
        );
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty or
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs with the ones in hasPendingBindings and invalidateAll, so a concurrent
        // invalidation is not half-seen while the flags are cleared.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included layouts' own pending bindings in the same pass, so they update
        // together with the parent.
        ViewDataBinding.executeBindingsOn(this.priceCard);
        ViewDataBinding.executeBindingsOn(this.reviewsSection);
    }

    /**
     * Checks its own flags, then priceCard, then reviewsSection, and returns true at the first one
     * with work; it returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.priceCard.hasPendingBindings()) {
            return true;
        }
        if (this.reviewsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets the
            // flags to zero.
            this.mDirtyFlags = 0x4L;
        }
        this.priceCard.invalidateAll();
        this.reviewsSection.invalidateAll();
        // The contained bindings are invalidated first so the single rebind requested here finds
        // them dirty too.
        requestRebind();
    }

    /**
     * Accepts every variable id and stores nothing, returning true in all cases.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first; the owner is then passed to each include so the
        // included layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        this.priceCard.setLifecycleOwner(lifecycleOwner);
        this.reviewsSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 3 and 4 hold the included bindings that mapBindings created from the includes table;
     * slot 3 is the price section (declared under parent 2) and slot 4 the reviews layout
     * (declared under parent 1).
     */
    public ActivityLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(
                dataBindingComponent,
                root,
                2,
                (AppBarLayout) bindings[14],
                (AppCompatButton) bindings[48],
                (CardView) bindings[47],
                (FrameLayout) bindings[10],
                (AppCompatImageView) bindings[54],
                (AppCompatImageView) bindings[45],
                (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[13],
                (FrameLayout) bindings[49],
                (LinearLayout) bindings[58],
                (LayApartmentPriceSectionBinding) bindings[3],
                (FrameLayout) bindings[15],
                (ConstraintLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[59],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[30],
                (LayServiceRatingsRivewBinding) bindings[4],
                (LinearLayout) bindings[51],
                (ConstraintLayout) bindings[50],
                (LinearLayout) bindings[37],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[43],
                (ConstraintLayout) bindings[57],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[42],
                (RecyclerView) bindings[46],
                (RecyclerView) bindings[39],
                (TabLayout) bindings[34],
                (Toolbar) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[56],
                (TextView) bindings[19],
                (TextView) bindings[60],
                (TextView) bindings[25],
                (TextView) bindings[29],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[31],
                (TextView) bindings[53],
                (TextView) bindings[55],
                (TextView) bindings[26],
                (TextView) bindings[7],
                (TextView) bindings[38],
                (TextView) bindings[40],
                (TextView) bindings[22],
                (View) bindings[20],
                (View) bindings[23],
                (CustomViewPager) bindings[16],
                (CustomViewPager2) bindings[35]
        );
        // Registers priceCard with this binding as its container, so rebind requests from the
        // include go through this parent.
        setContainedBinding(this.priceCard);
        // Tags left on views for mapBindings to find them are cleared once the array is built.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.reviewsSection);
        this.mRootLayout = (LinearLayout) bindings[2];
        this.mRootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so views are bound without any
        // outside call.
        invalidateAll();
    }

    // Included layouts per parent view index, and the view ids bound by index.
    static {
        // Parent slot 1 includes the reviews layout and receives its binding at index 4, matching
        // the cast of bindings[4] in the constructor.
        includes.setIncludes(
                1,
                new String[]{"lay_service_ratings_rivew"},
                new int[]{4},
                new int[]{R.layout.lay_service_ratings_rivew}
        );
        // Parent slot 2 (mRootLayout) includes the price section, and its binding lands at index
        // 3.
        includes.setIncludes(
                2,
                new String[]{"lay_apartment_price_section"},
                new int[]{3},
                new int[]{R.layout.lay_apartment_price_section}
        );
        // For example, R.id.toolbar maps to 5, and the constructor casts bindings[5] to Toolbar;
        // indices 0 to 4 are not listed here, since they are the root, the include parents and the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.lay_toolbar, 6);
        sViewsWithIds.put(R.id.txv_service_name2, 7);
        sViewsWithIds.put(R.id.imv_search, 8);
        sViewsWithIds.put(R.id.imv_share, 9);
        sViewsWithIds.put(R.id.fl_cart, 10);
        sViewsWithIds.put(R.id.iv_cart, 11);
        sViewsWithIds.put(R.id.tv_cart, 12);
        sViewsWithIds.put(R.id.iv_need_help, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.lay_banners, 15);
        sViewsWithIds.put(R.id.vp_banner, 16);
        sViewsWithIds.put(R.id.lay_battery_warranty, 17);
        sViewsWithIds.put(R.id.lay_brand, 18);
        sViewsWithIds.put(R.id.txv_brand_name, 19);
        sViewsWithIds.put(R.id.view_one, 20);
        sViewsWithIds.put(R.id.lay_warrenty, 21);
        sViewsWithIds.put(R.id.txv_warranty, 22);
        sViewsWithIds.put(R.id.view_two, 23);
        sViewsWithIds.put(R.id.lay_capacity, 24);
        sViewsWithIds.put(R.id.txv_capacity, 25);
        sViewsWithIds.put(R.id.txv_service_name, 26);
        sViewsWithIds.put(R.id.txv_make, 27);
        sViewsWithIds.put(R.id.txv_model, 28);
        sViewsWithIds.put(R.id.txv_fuel, 29);
        sViewsWithIds.put(R.id.lay_rating_numbers, 30);
        sViewsWithIds.put(R.id.txv_rating, 31);
        sViewsWithIds.put(R.id.imv_rating, 32);
        sViewsWithIds.put(R.id.rv_benefits, 33);
        sViewsWithIds.put(R.id.tl_service, 34);
        sViewsWithIds.put(R.id.vp_service, 35);
        sViewsWithIds.put(R.id.lay_view_more, 36);
        sViewsWithIds.put(R.id.lay_testimonial, 37);
        sViewsWithIds.put(R.id.txv_testimonial_desc, 38);
        sViewsWithIds.put(R.id.rv_testimonials, 39);
        sViewsWithIds.put(R.id.txv_title, 40);
        sViewsWithIds.put(R.id.lay_faqs, 41);
        sViewsWithIds.put(R.id.rv_faqs, 42);
        sViewsWithIds.put(R.id.lay_view_all_faqs, 43);
        sViewsWithIds.put(R.id.lay_pitstop_promise, 44);
        sViewsWithIds.put(R.id.imv_pitstop_promises, 45);
        sViewsWithIds.put(R.id.rv_pitstop_promises, 46);
        sViewsWithIds.put(R.id.cv_footer, 47);
        sViewsWithIds.put(R.id.btn_explore_service, 48);
        sViewsWithIds.put(R.id.lay_add_view, 49);
        sViewsWithIds.put(R.id.lay_service_price_add_cart, 50);
        sViewsWithIds.put(R.id.lay_service_cost, 51);
        sViewsWithIds.put(R.id.lay_price_cost, 52);
        sViewsWithIds.put(R.id.txv_selling_price, 53);
        sViewsWithIds.put(R.id.imv_battery_replacement, 54);
        sViewsWithIds.put(R.id.txv_service_mrp, 55);
        sViewsWithIds.put(R.id.txv_add_view_cart, 56);
        sViewsWithIds.put(R.id.lay_view_cart, 57);
        sViewsWithIds.put(R.id.lay_added_to_cart, 58);
        sViewsWithIds.put(R.id.lay_move_to_cart, 59);
        sViewsWithIds.put(R.id.txv_call, 60);
    }

}

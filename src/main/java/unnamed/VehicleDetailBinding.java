/*
 * Binds the vehicle detail screen layout. It maps 76 views from the root into an array, passes
 * most of them to the parent binding class, keeps one inner LinearLayout itself and nests the
 * binding of an included rating-and-reviews layout. With no bound variables, its own state is a
 * single dirty flag. Invalidating, executing, the pending check and the lifecycle owner are each
 * also passed on to the included binding, so the two stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class VehicleDetailBinding extends AbstractVehicleDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 76 is the total number of mapped views, indices 0 to 75, and it must match the count
        // given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // The view at index 1 hosts an include of lay_rating_and_reviews, whose binding lands at
        // index 2 of the bindings array.
        sIncludes.setIncludes(
                1
                , new String[] {"lay_rating_and_reviews"}
                , new int[] {2}
                , new int[] {R.layout.lay_rating_and_reviews});
        // Views found by id take indices 3 to 75, because indices 0 to 2 are the root, the
        // include's host and the included binding; each index must be unique and below 76.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bottom_btn_swipe, 3);
        sViewsWithIds.put(R.id.v_rating_n_reviews_swipe, 4);
        sViewsWithIds.put(R.id.v_book_btn_swipe, 5);
        sViewsWithIds.put(R.id.v_dismiss_btn, 6);
        sViewsWithIds.put(R.id.v_bottom_btns, 7);
        sViewsWithIds.put(R.id.v_favourite_garage_btn, 8);
        sViewsWithIds.put(R.id.v_share_btn, 9);
        sViewsWithIds.put(R.id.v_share_loading, 10);
        sViewsWithIds.put(R.id.v_share_vehicle_report_btn, 11);
        sViewsWithIds.put(R.id.tv_share_vehicle_report_pdf, 12);
        sViewsWithIds.put(R.id.v_share_vehicle_report_btn_loading, 13);
        sViewsWithIds.put(R.id.v_call_btn, 14);
        sViewsWithIds.put(R.id.v_call_btn_loading, 15);
        sViewsWithIds.put(R.id.tv_call, 16);
        sViewsWithIds.put(R.id.v_book_btn, 17);
        sViewsWithIds.put(R.id.v_book_btn_loading, 18);
        sViewsWithIds.put(R.id.v_warranty_btn_swipe, 19);
        sViewsWithIds.put(R.id.v_upcoming_openings, 20);
        sViewsWithIds.put(R.id.v_back_header, 21);
        sViewsWithIds.put(R.id.v_change_service_language, 22);
        sViewsWithIds.put(R.id.v_dealership_container, 23);
        sViewsWithIds.put(R.id.v_services_partner_header, 24);
        sViewsWithIds.put(R.id.v_services_partner_loading, 25);
        sViewsWithIds.put(R.id.v_swipe_refresh, 26);
        sViewsWithIds.put(R.id.v_overdue_and_upcoming_empty_refresh, 27);
        sViewsWithIds.put(R.id.v_dealership, 28);
        sViewsWithIds.put(R.id.tv_dealership_placeholder, 29);
        sViewsWithIds.put(R.id.v_dealership_placeholder, 30);
        sViewsWithIds.put(R.id.v_dealership_placeholder_loading, 31);
        sViewsWithIds.put(R.id.btn_expand, 32);
        sViewsWithIds.put(R.id.v_expand_layout, 33);
        sViewsWithIds.put(R.id.v_favorite_header, 34);
        sViewsWithIds.put(R.id.v_favorite_dealership_card, 35);
        sViewsWithIds.put(R.id.v_dealership_fav, 36);
        sViewsWithIds.put(R.id.v_quote_btn_ref, 37);
        sViewsWithIds.put(R.id.v_notification_btn_ref, 38);
        sViewsWithIds.put(R.id.v_share_btn_ref, 39);
        sViewsWithIds.put(R.id.v_find_dealership, 40);
        sViewsWithIds.put(R.id.tv_favorite_dealership_status, 41);
        sViewsWithIds.put(R.id.v_favorite_dealership, 42);
        sViewsWithIds.put(R.id.v_pager_layout, 43);
        sViewsWithIds.put(R.id.vp_viewpager, 44);
        sViewsWithIds.put(R.id.v_indicator_layout, 45);
        sViewsWithIds.put(R.id.tv_1, 46);
        sViewsWithIds.put(R.id.tv_2, 47);
        sViewsWithIds.put(R.id.tv_custom_label, 48);
        sViewsWithIds.put(R.id.vertical_viewpager, 49);
        sViewsWithIds.put(R.id.v_tags_container, 50);
        sViewsWithIds.put(R.id.tags_view, 51);
        sViewsWithIds.put(R.id.v_mechanic_placeholder, 52);
        sViewsWithIds.put(R.id.v_mechanic_placeholder_loading, 53);
        sViewsWithIds.put(R.id.v_mechanic, 54);
        sViewsWithIds.put(R.id.v_vehicle_nick_name, 55);
        sViewsWithIds.put(R.id.v_alert_count, 56);
        sViewsWithIds.put(R.id.tv_vehicle_name_placeholder, 57);
        sViewsWithIds.put(R.id.v_journey_planner, 58);
        sViewsWithIds.put(R.id.journey_upcoming_info, 59);
        sViewsWithIds.put(R.id.barrier_bottom, 60);
        sViewsWithIds.put(R.id.tv_journey_from, 61);
        sViewsWithIds.put(R.id.iv_from, 62);
        sViewsWithIds.put(R.id.v_journey_from, 63);
        sViewsWithIds.put(R.id.tv_journey_to, 64);
        sViewsWithIds.put(R.id.iv_to, 65);
        sViewsWithIds.put(R.id.v_journey_to, 66);
        sViewsWithIds.put(R.id.v_overdue, 67);
        sViewsWithIds.put(R.id.v_overdue_layout, 68);
        sViewsWithIds.put(R.id.overdue_recycler_view, 69);
        sViewsWithIds.put(R.id.overdue_empty, 70);
        sViewsWithIds.put(R.id.recyclerView, 71);
        sViewsWithIds.put(R.id.v_prediction_layout, 72);
        sViewsWithIds.put(R.id.prediction_recycler_view, 73);
        sViewsWithIds.put(R.id.recyclerViewRecommendedJobs, 74);
        // 75 is the last index, so the array built by mapBindings has 76 slots.
        sViewsWithIds.put(R.id.btn_explore_services, 75);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;
    // variables

    public long mDirtyFlags = -1L;

    public VehicleDetailBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 76-slot array, using the include
        // and id tables above.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    public VehicleDetailBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in that constructor's
        // parameter order rather than index order; for example bindings[0] is cast to
        // NestedScrollView and bindings[2] to the included layout's binding. A layout change that
        // alters a view's type or index must be matched here, or the cast fails with
        // ClassCastException during construction.
        super(DataBindingComponent, root, 1
                , (AppCompatImageView) bindings[32]
                , (AppCompatImageView) bindings[37]
                , (AppCompatImageView) bindings[66]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[40]
                , (AppCompatImageView) bindings[46]
                , (AppCompatImageView) bindings[67]
                , (AppCompatImageView) bindings[43]
                , (AppCompatImageView) bindings[68]
                , (LinearLayout) bindings[56]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[30]
                , (ConstraintLayout) bindings[31]
                , (LinearLayout) bindings[72]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[69]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[20]
                , (LayRatingAndReviewsBinding) bindings[2]
                , (FrameLayout) bindings[65]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[36]
                , (ConstraintLayout) bindings[64]
                , (LinearLayout) bindings[62]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[50]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[49]
                , (RecyclerView) bindings[75]
                , (RecyclerView) bindings[71]
                , (RecyclerView) bindings[61]
                , (RecyclerView) bindings[54]
                , (RecyclerView) bindings[52]
                , (TextView) bindings[14]
                , (TextView) bindings[39]
                , (TextView) bindings[38]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[29]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[51]
                , (TextView) bindings[15]
                , (TextView) bindings[35]
                , (TextView) bindings[73]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (CustomTextView) bindings[9]
                , (TextView) bindings[70]
                , (TextView) bindings[22]
                , (TextView) bindings[58]
                , (TextView) bindings[42]
                , (TextView) bindings[41]
                , (TextView) bindings[17]
                , (TextView) bindings[27]
                , (TextView) bindings[19]
                , (TextView) bindings[48]
                , (TextView) bindings[47]
                , (TextView) bindings[60]
                , (TextView) bindings[63]
                , (TextView) bindings[55]
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (View) bindings[26]
                , (WebView) bindings[57]
        );
        // Registers the included binding as a child of this one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(layRatingAndReviews);
        // Index 1 is the host of the include; this class keeps it as its own field instead of
        // passing it to the parent.
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tags on the host and the root scroll view removes the markers that
        // mapBindings used to find them.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the dirty flag, invalidates the included binding and schedules the first bind;
        // until then mDirtyFlags holds its starting value of -1, with all bits set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false, because no observable fields are bound here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag under the lock means an invalidateAll that races with this
                // call either lands first and is used up here, or lands after and leaves the flag
                // set for the next pass.
                mDirtyFlags = 0;
        }
        // The included layout is executed outside the lock, after this binding's own flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(layRatingAndReviews);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included binding is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layRatingAndReviews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 is this binding's only flag; any nonzero value counts as pending.
                mDirtyFlags = 2;
        }
        // Invalidating the child as well makes the next execute rebind both layouts.
        layRatingAndReviews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with the same lifecycle.
        layRatingAndReviews.setLifecycleOwner(lifecycleOwner);
    }

}

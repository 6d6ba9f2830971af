/*
 * Binds an insurance-claim screen layout to typed view fields, with no bound variables. Static
 * tables map each view id to a slot in a 36-entry bindings array, with one included layout at slot
 * 2 nested in the view at slot 1. The two-argument constructor has ViewDataBinding.mapBindings
 * fill that array from the inflated root. It then delegates to the array constructor, which casts
 * every slot to its view type and passes them to the base class. Rebinding, pending checks,
 * invalidation and lifecycle owner are forwarded to the included binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;
import androidx.lifecycle.LifecycleOwner;

public class InsuranceClaimBinding extends LayoutDataBindingBase {

    /**
     * Sized 36, the total slot count; entry 1 says the view at slot 1 contains the named included
     * layout, whose binding goes into slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps each layout resource id to its slot in the bindings array; these views carry ids only,
     * filling slots 3 to 35.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        includedLayouts.setIncludes(1,
                new String[]{"lay_insurance_claim_how_it_works"},
                new int[]{2},
                new int[]{R.layout.lay_insurance_claim_how_it_works});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.vp_banner, 5);
        sViewsWithIds.put(R.id.txv_header, 6);
        sViewsWithIds.put(R.id.txv_desc, 7);
        sViewsWithIds.put(R.id.txv_desc_2, 8);
        sViewsWithIds.put(R.id.stories, 9);
        sViewsWithIds.put(R.id.reverse, 10);
        sViewsWithIds.put(R.id.skip, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.lay_toolbar, 13);
        sViewsWithIds.put(R.id.txv_service_name2, 14);
        sViewsWithIds.put(R.id.imv_search, 15);
        sViewsWithIds.put(R.id.fl_cart, 16);
        sViewsWithIds.put(R.id.iv_cart, 17);
        sViewsWithIds.put(R.id.tv_cart, 18);
        sViewsWithIds.put(R.id.iv_need_help, 19);
        sViewsWithIds.put(R.id.lay_header, 20);
        sViewsWithIds.put(R.id.imv_back, 21);
        sViewsWithIds.put(R.id.imv_search_2, 22);
        sViewsWithIds.put(R.id.fl_cart_2, 23);
        sViewsWithIds.put(R.id.iv_cart_2, 24);
        sViewsWithIds.put(R.id.tv_cart_2, 25);
        sViewsWithIds.put(R.id.iv_need_help_2, 26);
        sViewsWithIds.put(R.id.root_view, 27);
        sViewsWithIds.put(R.id.lay_testimonial, 28);
        sViewsWithIds.put(R.id.txv_testimonial_title, 29);
        sViewsWithIds.put(R.id.rv_testimonials, 30);
        sViewsWithIds.put(R.id.lay_pitstop_promise, 31);
        sViewsWithIds.put(R.id.txv_category_promise, 32);
        sViewsWithIds.put(R.id.rv_pitstop_promise, 33);
        sViewsWithIds.put(R.id.cv_footer, 34);
        sViewsWithIds.put(R.id.btn_claim_insurance, 35);
    }

    public InsuranceClaimBinding(DataBindingComponent bindingComponent, View root) {
        // The count 36 must equal the IncludedLayouts size and the highest slot used, 35, plus
        // one, or mapBindings would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, sViewsWithIds));

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared under the same lock that hasPendingBindings and invalidateAll use, so a
        // concurrent check never sees a half-updated state.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing of this binding's own needs applying; only the included layout's bindings are
        // run.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding is dirty or the included binding still has work,
            // checked in that order.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, invalidates the included layout too, then schedules a
            // rebind that will run executeBindings.
            dirtyFlags = 1;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    public InsuranceClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not slot order; each cast throws
        // ClassCastException if the inflated layout holds a different view type in that slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.view.View) bindings[11]
                , (pt.tornelas.segmentedprogressbar.SegmentedProgressBar) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[29]
                , (com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager) bindings[5]
        );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings found them by their tags;
        // the tags are cleared once the views are captured.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.includedBinding = (RoundRectLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one so its rebinds are coordinated
        // with this binding.
        setContainedBinding(this.includedBinding);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidate all bindings.
        invalidateAll();
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout headerLayout;

    public final RoundRectLayoutBinding includedBinding;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1,
     * executeBindings resets it to 0, and any nonzero value means pending. Access is guarded by
     * this.
     */
    public long dirtyFlags = -1;
}

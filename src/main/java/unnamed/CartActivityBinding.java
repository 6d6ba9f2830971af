/*
 * Binds a 44-slot layout that mixes plain views with five included child layouts. A static table
 * gives the slots that hold includes and the view ids for the other slots. The framework fills an
 * array from the root view, and the constructor passes each slot, cast to its view or
 * child-binding type, to the base class. The five child bindings are registered as contained, and
 * invalidation, pending checks, execution and the lifecycle owner are all forwarded to each child
 * after this binding handles its own dirty flag. No variables or expressions of its own are
 * evaluated.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CartActivityBinding extends CartActivityBindingBase {


    /**
     * Describes which slots hold included layouts and which container slot each one sits inside.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 44 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The container in slot 1 includes one layout, whose binding goes to slot 7.
        sIncludes.setIncludes(1, new String[]{"lay_empty_cart"}, new int[]{7}, new int[]{R.layout.lay_empty_cart});
        // The container in slot 2 includes four layouts bound to slots 3 through 6. Names, slot
        // numbers and layout resources are matched by position, so the three arrays must stay
        // aligned.
        sIncludes.setIncludes(2, new String[]{"lay_item_fastag", "lay_cart_membership", "lay_cart_coupon", "lay_cart_price_details"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.lay_item_fastag, R.layout.lay_cart_membership, R.layout.lay_cart_coupon, R.layout.lay_cart_price_details});
        // Covers slots 8 through 43; slots 0 to 7 hold the root, the two include containers and
        // the five included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.lay_toolbar, 10);
        sViewsWithIds.put(R.id.tv_cart, 11);
        sViewsWithIds.put(R.id.arc_view, 12);
        sViewsWithIds.put(R.id.lay_vehicle, 13);
        sViewsWithIds.put(R.id.imv_vehicle, 14);
        sViewsWithIds.put(R.id.tv_make_model, 15);
        sViewsWithIds.put(R.id.lay_scroll, 16);
        sViewsWithIds.put(R.id.lay_add_more_services, 17);
        sViewsWithIds.put(R.id.txv_services_count, 18);
        sViewsWithIds.put(R.id.txv_services_added, 19);
        sViewsWithIds.put(R.id.txv_add, 20);
        sViewsWithIds.put(R.id.lay_coupon_applied, 21);
        sViewsWithIds.put(R.id.txvCouponAmount, 22);
        sViewsWithIds.put(R.id.rv_service, 23);
        sViewsWithIds.put(R.id.lay_cabin_sanitizer, 24);
        sViewsWithIds.put(R.id.imv_cabin_icon, 25);
        sViewsWithIds.put(R.id.tv_service_name, 26);
        sViewsWithIds.put(R.id.lay_price, 27);
        sViewsWithIds.put(R.id.txv_service_grand_total, 28);
        sViewsWithIds.put(R.id.txv_selling_price, 29);
        sViewsWithIds.put(R.id.txv_free, 30);
        sViewsWithIds.put(R.id.lay_specific_issues, 31);
        sViewsWithIds.put(R.id.imv_issues, 32);
        sViewsWithIds.put(R.id.txv_add_issues_header, 33);
        sViewsWithIds.put(R.id.txv_add_issues, 34);
        sViewsWithIds.put(R.id.txv_add_issues_desc, 35);
        sViewsWithIds.put(R.id.rv_issues, 36);
        sViewsWithIds.put(R.id.cv_footer, 37);
        sViewsWithIds.put(R.id.lay_view_cart, 38);
        sViewsWithIds.put(R.id.lay_cart_price, 39);
        sViewsWithIds.put(R.id.txv_footer_service_count, 40);
        sViewsWithIds.put(R.id.txv_total_cost, 41);
        sViewsWithIds.put(R.id.txv_place_order, 42);
        sViewsWithIds.put(R.id.progress, 43);
    }
    /**
     * Kept in this class rather than the base; it is read from slot 2, the container of four
     * included layouts.
     */
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    /**
     * -1 sets every bit, so the binding stays pending from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CartActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 slots are indices 0 to 43, which covers the root, the includes and every id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    public CartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 equals the number of included bindings. invalidateAll uses the value 32, which is
        // bit 5, the first bit above the five lowest bits.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (io.github.florent37.shapeofview.shapes.ArcView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[39]
                , (LayCartCouponBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[21]
                , (LayEmptyCartBinding) bindings[7]
                , (LayItemFastagBinding) bindings[3]
                , (LayCartMembershipBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[27]
                , (LayCartPriceDetailsBinding) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.ProgressBar) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[41]
        );
        this.emptyCartLayout.setTag(null);
        // Registers each child as contained in this binding, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(layCartCoupon);
        setContainedBinding(layEmptyCart);
        setContainedBinding(layItemFastag);
        setContainedBinding(layCartMembership);
        setContainedBinding(layCartPriceDetails);
        // Assigned only after super returns, because this field belongs to this class and not to
        // the base class.
        this.rootContainer = (android.widget.LinearLayout) bindings[2];
        this.rootContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // This call also invalidates all five children, so parent and children all start dirty.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind here; each included binding keeps its own state.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared here, because this binding has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, so one pass on the parent updates the whole
        // tree.
        ViewDataBinding.executeBindingsOn(layItemFastag);
        ViewDataBinding.executeBindingsOn(layCartMembership);
        ViewDataBinding.executeBindingsOn(layCartCoupon);
        ViewDataBinding.executeBindingsOn(layCartPriceDetails);
        ViewDataBinding.executeBindingsOn(layEmptyCart);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flag first and then each child; any pending child makes the whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layItemFastag.hasPendingBindings()) {
            return true;
        }
        if (layCartMembership.hasPendingBindings()) {
            return true;
        }
        if (layCartCoupon.hasPendingBindings()) {
            return true;
        }
        if (layCartPriceDetails.hasPendingBindings()) {
            return true;
        }
        if (layEmptyCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 32, which is bit 5, so the parent stays pending until executeBindings
            // clears it.
            mDirtyFlags = 32L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        layItemFastag.invalidateAll();
        layCartMembership.invalidateAll();
        layCartCoupon.invalidateAll();
        layCartPriceDetails.invalidateAll();
        layEmptyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to this binding and to each of the five children.
        super.setLifecycleOwner(lifecycleOwner);
        layItemFastag.setLifecycleOwner(lifecycleOwner);
        layCartMembership.setLifecycleOwner(lifecycleOwner);
        layCartCoupon.setLifecycleOwner(lifecycleOwner);
        layCartPriceDetails.setLifecycleOwner(lifecycleOwner);
        layEmptyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because this binding declares no variables.
        return true;
    }

}

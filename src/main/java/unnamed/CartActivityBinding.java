package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CartActivityBinding extends CartActivityBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Room for 44 bindings: slot 0 is the root, 3 to 7 hold included layouts, and 8 to 43 hold
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Slot 1 contains the empty-cart include at index 7, and slot 2 contains the four includes
        // at indexes 3 to 6; each layout name lines up with its index and layout id by position.
        sIncludes.setIncludes(1, new String[]{"lay_empty_cart"}, new int[]{7}, new int[]{2131558744});
        sIncludes.setIncludes(2, new String[]{"lay_item_fastag", "lay_cart_membership", "lay_cart_coupon", "lay_cart_price_details"}, new int[]{3, 4, 5, 6}, new int[]{2131558782, 2131558720, 2131558719, 2131558721});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361894, 8);
        sViewsWithIds.put(2131363740, 9);
        sViewsWithIds.put(2131363108, 10);
        sViewsWithIds.put(2131363806, 11);
        sViewsWithIds.put(2131361899, 12);
        sViewsWithIds.put(2131363126, 13);
        sViewsWithIds.put(2131362678, 14);
        sViewsWithIds.put(2131363832, 15);
        sViewsWithIds.put(2131363044, 16);
        sViewsWithIds.put(2131362771, 17);
        sViewsWithIds.put(2131364469, 18);
        sViewsWithIds.put(2131364468, 19);
        sViewsWithIds.put(2131363952, 20);
        sViewsWithIds.put(2131362837, 21);
        sViewsWithIds.put(2131363937, 22);
        sViewsWithIds.put(2131363551, 23);
        sViewsWithIds.put(2131362805, 24);
        sViewsWithIds.put(2131362503, 25);
        sViewsWithIds.put(2131363873, 26);
        sViewsWithIds.put(2131363001, 27);
        sViewsWithIds.put(2131364455, 28);
        sViewsWithIds.put(2131364443, 29);
        sViewsWithIds.put(2131364157, 30);
        sViewsWithIds.put(2131363084, 31);
        sViewsWithIds.put(2131362576, 32);
        sViewsWithIds.put(2131363958, 33);
        sViewsWithIds.put(2131363956, 34);
        sViewsWithIds.put(2131363957, 35);
        sViewsWithIds.put(2131363522, 36);
        sViewsWithIds.put(2131362110, 37);
        sViewsWithIds.put(2131363137, 38);
        sViewsWithIds.put(2131362814, 39);
        sViewsWithIds.put(2131364155, 40);
        sViewsWithIds.put(2131364524, 41);
        sViewsWithIds.put(2131364361, 42);
        sViewsWithIds.put(2131363407, 43);
    }
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    public long mDirtyFlags = -1L;

    public CartActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 must match the size given to IncludedLayouts and cover every index named in the
        // maps, or a cast below reads a missing slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    public CartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable fields, here the five included bindings; each cast
        // index must match the slot given in the static maps.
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
        // Registers each included binding as a child so its lifecycle and rebinds follow this
        // binding.
        setContainedBinding(layCartCoupon);
        setContainedBinding(layEmptyCart);
        setContainedBinding(layItemFastag);
        setContainedBinding(layCartMembership);
        setContainedBinding(layCartPriceDetails);
        // Slot 2 is a container for the includes and is not mapped by id, so it is taken from the
        // bindings array here.
        this.rootContainer = (android.widget.LinearLayout) bindings[2];
        this.rootContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds this layout and each include.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so an invalidation during
            // the children stays pending and is not lost.
            mDirtyFlags = 0;
        }
        // The includes have no bindings of their own in this layout, so each child binding is run
        // in turn.
        ViewDataBinding.executeBindingsOn(layItemFastag);
        ViewDataBinding.executeBindingsOn(layCartMembership);
        ViewDataBinding.executeBindingsOn(layCartCoupon);
        ViewDataBinding.executeBindingsOn(layCartPriceDetails);
        ViewDataBinding.executeBindingsOn(layEmptyCart);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any included binding still has work.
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
            // Bit 32 sits above the five bits for the child fields.
            mDirtyFlags = 32L;
        }
        // Each include is invalidated too, so one call refreshes the whole screen.
        layItemFastag.invalidateAll();
        layCartMembership.invalidateAll();
        layCartCoupon.invalidateAll();
        layCartPriceDetails.invalidateAll();
        layEmptyCart.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the includes observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layItemFastag.setLifecycleOwner(lifecycleOwner);
        layCartMembership.setLifecycleOwner(lifecycleOwner);
        layCartCoupon.setLifecycleOwner(lifecycleOwner);
        layCartPriceDetails.setLifecycleOwner(lifecycleOwner);
        layEmptyCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as accepted.
        return true;
    }

}

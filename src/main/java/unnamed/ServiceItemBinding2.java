/*
 * Binds a service row of the apartment list to 23 final view fields, 22 tagged views plus the
 * root, found once through mapBindings. The row is split into a header (icon, loader, name,
 * offer), facts (rating, duration, convenience, menu), pricing (coupon, savings, original and
 * final price) and actions (service type, cart button, details). Each has container and text
 * fields. No expressions are bound, so invalidateAll only raises the dirty flag and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_apartment_service_item: a service row of the apartment's service list (ServiceAdapter2). */
public class ServiceItemBinding2 extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Tagged views take slots 1 to 22 and the root takes slot 0, which is why mapBindings is
        // asked for 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_service_icon, 1);
        sViewsWithIds.put(R.id.iv_loader, 2);
        sViewsWithIds.put(R.id.tv_service_name, 3);
        sViewsWithIds.put(R.id.offer_label, 4);
        sViewsWithIds.put(R.id.rating_layout, 5);
        sViewsWithIds.put(R.id.tv_rating, 6);
        sViewsWithIds.put(R.id.iv_duration, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.iv_convenience, 9);
        sViewsWithIds.put(R.id.tv_convenience, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.coupon_layout, 12);
        sViewsWithIds.put(R.id.tv_coupon_code, 13);
        sViewsWithIds.put(R.id.savings_layout, 14);
        sViewsWithIds.put(R.id.tv_savings, 15);
        sViewsWithIds.put(R.id.tv_original_price, 16);
        sViewsWithIds.put(R.id.tv_final_price, 17);
        sViewsWithIds.put(R.id.service_type_layout, 18);
        sViewsWithIds.put(R.id.cart_button, 19);
        sViewsWithIds.put(R.id.iv_cart_action, 20);
        sViewsWithIds.put(R.id.tv_cart_action, 21);
        sViewsWithIds.put(R.id.service_details_layout, 22);
    }
    /**
     * All bits start set; the constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView ivServiceIcon;
    public final ImageView ivLoader;
    public final TextView tvServiceName;
    public final TextView offerLabel;
    public final LinearLayout ratingLayout;
    public final TextView tvRating;
    public final ImageView ivDuration;
    public final TextView tvDuration;
    public final ImageView ivConvenience;
    public final TextView tvConvenience;
    public final ImageView ivMenu;
    public final LinearLayout couponLayout;
    public final TextView tvCouponCode;
    public final LinearLayout savingsLayout;
    public final TextView tvSavings;
    public final TextView tvOriginalPrice;
    public final TextView tvFinalPrice;
    public final LinearLayout serviceTypeLayout;
    public final LinearLayout cartButton;
    public final ImageView ivCartAction;
    public final TextView tvCartAction;
    public final LinearLayout serviceDetailsLayout;
    public final LinearLayout rootLayout;

    public ServiceItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must match the slot given in sViewsWithIds. The casts catch only a type
        // mismatch: moving coupon_layout (12) and savings_layout (14) in the table without
        // changing these lines would swap two LinearLayouts without any error.
        this.ivServiceIcon = (ImageView) bindings[1];
        this.ivLoader = (ImageView) bindings[2];
        this.tvServiceName = (TextView) bindings[3];
        this.offerLabel = (TextView) bindings[4];
        this.ratingLayout = (LinearLayout) bindings[5];
        this.tvRating = (TextView) bindings[6];
        this.ivDuration = (ImageView) bindings[7];
        this.tvDuration = (TextView) bindings[8];
        this.ivConvenience = (ImageView) bindings[9];
        this.tvConvenience = (TextView) bindings[10];
        this.ivMenu = (ImageView) bindings[11];
        this.couponLayout = (LinearLayout) bindings[12];
        this.tvCouponCode = (TextView) bindings[13];
        this.savingsLayout = (LinearLayout) bindings[14];
        this.tvSavings = (TextView) bindings[15];
        this.tvOriginalPrice = (TextView) bindings[16];
        this.tvFinalPrice = (TextView) bindings[17];
        this.serviceTypeLayout = (LinearLayout) bindings[18];
        this.cartButton = (LinearLayout) bindings[19];
        this.ivCartAction = (ImageView) bindings[20];
        this.tvCartAction = (TextView) bindings[21];
        this.serviceDetailsLayout = (LinearLayout) bindings[22];
        // The root is read from slot 0 after the other views, and its tag is cleared before
        // setRootTag attaches this binding to it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the new binding marked as pending until its first executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; none of the views' content is set here.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has run.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it; the layout has no variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so nothing triggers a rebind from here.
        return false;
    }
}

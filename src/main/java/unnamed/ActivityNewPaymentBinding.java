/*
 * Exposes the nineteen views of a payment screen layout as public final fields, located once when
 * the binding is built. The one-argument constructor asks mapBindings for a nineteen-slot array
 * keyed by the id table. The second constructor casts the slots in order, wraps the coupon view in
 * CouponInclude and clears the root's mapping tag. No variables or observable fields exist, so the
 * remaining methods only move the dirty flag between set and clear around each rebind pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_new_payment, the payment screen (NewPaymentActivity). */
public class ActivityNewPaymentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 18 in table order; slot 0 is the root, kept as rootView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.order_id_text, 2);
        sViewsWithIds.put(R.id.order_amount_text, 3);
        sViewsWithIds.put(R.id.payable_amount_text, 4);
        sViewsWithIds.put(R.id.price_details_button, 5);
        // The view in slot 6 is the only one later wrapped in CouponInclude rather than stored
        // directly.
        sViewsWithIds.put(R.id.coupon_view, 6);
        sViewsWithIds.put(R.id.wallet_label, 7);
        sViewsWithIds.put(R.id.wallet_container, 8);
        sViewsWithIds.put(R.id.wallet_name_text, 9);
        sViewsWithIds.put(R.id.wallet_info_button, 10);
        sViewsWithIds.put(R.id.wallet_switch, 11);
        sViewsWithIds.put(R.id.bank_coupon_layout, 12);
        sViewsWithIds.put(R.id.cred_pay_button, 13);
        sViewsWithIds.put(R.id.tabs_header, 14);
        sViewsWithIds.put(R.id.tabs_card, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.pay_button, 18);
    }

    /** The coupon panel of the screen. */
    public static final class CouponInclude {
        /**
         * The panel's root from slot 6; no other view inside the panel is mapped here.
         */
        public final LinearLayout couponView;

        /**
         * Package-private, so only the binding's constructor builds it.
         */
        CouponInclude(LinearLayout couponView) {
            this.couponView = couponView;
        }
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView orderIdText;
    public final TextView orderAmountText;
    public final TextView payableAmountText;
    public final TextView priceDetailsButton;
    public final CouponInclude couponInclude;
    public final TextView walletLabel;
    public final LinearLayout walletContainer;
    public final TextView walletNameText;
    public final TextView walletInfoButton;
    public final SwitchCompat walletSwitch;
    public final ConstraintLayout bankCouponLayout;
    public final Button credPayButton;
    public final TextView tabsHeader;
    public final CardView tabsCard;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Button payButton;

    public ActivityNewPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 19 covers slots 0 to 18; a new mapped id needs it raised, or mapBindings
        // would write past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityNewPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered for this layout.
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        // Each cast requires the view in that slot to be the stated type or a subclass; a mismatch
        // throws ClassCastException while the binding is built.
        this.orderIdText = (TextView) bindings[2];
        this.orderAmountText = (TextView) bindings[3];
        this.payableAmountText = (TextView) bindings[4];
        // Typed as TextView, so the view with id price_details_button is read as text, not as a
        // Button.
        this.priceDetailsButton = (TextView) bindings[5];
        this.couponInclude = new CouponInclude((LinearLayout) bindings[6]);
        this.walletLabel = (TextView) bindings[7];
        this.walletContainer = (LinearLayout) bindings[8];
        this.walletNameText = (TextView) bindings[9];
        this.walletInfoButton = (TextView) bindings[10];
        // SwitchCompat from the AppCompat library; the layout's view in slot 11 must be that class
        // or a subclass.
        this.walletSwitch = (SwitchCompat) bindings[11];
        this.bankCouponLayout = (ConstraintLayout) bindings[12];
        this.credPayButton = (Button) bindings[13];
        this.tabsHeader = (TextView) bindings[14];
        this.tabsCard = (CardView) bindings[15];
        this.tabLayout = (TabLayout) bindings[16];
        this.viewPager = (ViewPager) bindings[17];
        this.payButton = (Button) bindings[18];
        // Clears the tag mapBindings used to find the root, leaving it free for other uses.
        this.rootView.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);
        // Last step, so the first pass is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Written under the same lock as invalidateAll and hasPendingBindings, so none of them
            // sees a partly written long.
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Gives typed references to the views of the payment screen, taken from a 25-slot array that
 * mapBindings fills in one walk of the root: slot 0 is the root and slots 1 to 24 come from
 * sViewsWithIds. The five coupon views in slots 6 to 10 are not top-level fields. They are grouped
 * in the nested CouponLayout, which is built from the same array after the other fields. No
 * variables or observed fields feed the views, so invalidateAll only sets a dirty bit and requests
 * a rebind, and executeBindings only clears it. All view updates are left to callers using the
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_pre_payment, the payment before the slot (PrePaymentActivity). */
public class ActivityPrePaymentBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null and every slot holds a plain
     * view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map. The slot numbers must match the indexes cast both in the constructor and in
     * CouponLayout; a view of another type in a slot throws ClassCastException there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sliding_progress_pre_payment, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.pay_later_layout, 4);
        sViewsWithIds.put(R.id.pay_later_switch, 5);
        sViewsWithIds.put(R.id.no_coupon_layout, 6);
        sViewsWithIds.put(R.id.apply_coupon_button, 7);
        sViewsWithIds.put(R.id.coupon_applied_layout, 8);
        sViewsWithIds.put(R.id.coupon_text, 9);
        sViewsWithIds.put(R.id.remove_coupon_button, 10);
        sViewsWithIds.put(R.id.wallet_layout, 11);
        sViewsWithIds.put(R.id.wallet_check_box, 12);
        sViewsWithIds.put(R.id.wallet_earned_text, 13);
        sViewsWithIds.put(R.id.wallet_info_button, 14);
        sViewsWithIds.put(R.id.wallet_message_layout, 15);
        sViewsWithIds.put(R.id.wallet_message_text, 16);
        sViewsWithIds.put(R.id.info_layout, 17);
        sViewsWithIds.put(R.id.cred_button, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.payable_amount_text, 22);
        sViewsWithIds.put(R.id.price_details_button, 23);
        sViewsWithIds.put(R.id.pay_button, 24);
    }

    /** The coupon panel of the screen. */
    public static final class CouponLayout {
        public final LinearLayout noCouponLayout;
        public final TextView applyCouponButton;
        public final LinearLayout couponAppliedLayout;
        public final TextView couponText;
        public final TextView removeCouponButton;

        /**
         * Reads slots 6 to 10 directly, so it relies on the five coupon ids keeping those numbers
         * in sViewsWithIds. Being package-private, it is only built by code in this package, such
         * as the outer constructor.
         */
        CouponLayout(Object[] bindings) {
            this.noCouponLayout = (LinearLayout) bindings[6];
            this.applyCouponButton = (TextView) bindings[7];
            this.couponAppliedLayout = (LinearLayout) bindings[8];
            this.couponText = (TextView) bindings[9];
            this.removeCouponButton = (TextView) bindings[10];
        }
    }

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it at once
     * with 0x1. A value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final ShimmerFrameLayout slidingProgressPrePayment;
    public final NestedScrollView scrollView;
    public final LinearLayout payLaterLayout;
    public final SwitchCompat payLaterSwitch;
    public final LinearLayout walletLayout;
    public final CheckBox walletCheckBox;
    public final TextView walletEarnedText;
    public final TextView walletInfoButton;
    public final LinearLayout walletMessageLayout;
    public final TextView walletMessageText;
    public final LinearLayout infoLayout;
    public final Button credButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final LinearLayout bottomLayout;
    public final TextView payableAmountText;
    public final TextView priceDetailsButton;
    public final Button payButton;
    public final CouponLayout couponLayout;

    public ActivityPrePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root at 0 plus the 24 views with ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivityPrePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, consistent with onFieldChange never reacting.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.slidingProgressPrePayment = (ShimmerFrameLayout) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.payLaterLayout = (LinearLayout) bindings[4];
        this.payLaterSwitch = (SwitchCompat) bindings[5];
        // Slots 6 to 10 are skipped here and read by CouponLayout at the end of the constructor.
        this.walletLayout = (LinearLayout) bindings[11];
        this.walletCheckBox = (CheckBox) bindings[12];
        this.walletEarnedText = (TextView) bindings[13];
        this.walletInfoButton = (TextView) bindings[14];
        this.walletMessageLayout = (LinearLayout) bindings[15];
        this.walletMessageText = (TextView) bindings[16];
        this.infoLayout = (LinearLayout) bindings[17];
        this.credButton = (Button) bindings[18];
        this.tabLayout = (TabLayout) bindings[19];
        this.viewPager = (ViewPager) bindings[20];
        this.bottomLayout = (LinearLayout) bindings[21];
        this.payableAmountText = (TextView) bindings[22];
        this.priceDetailsButton = (TextView) bindings[23];
        this.payButton = (Button) bindings[24];
        // Built from the same array, so its fields point to views under this same root.
        this.couponLayout = new CouponLayout(bindings);
        // Clears the root's layout tag, and setRootTag links root to this binding. invalidateAll
        // then queues a first pass that has nothing to bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this one flag bit is used; setting it keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write with, so the
            // 64-bit flag is read whole and at its latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and keeps neither; the true result tells the caller the
        // variable was handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions bind to views, so the pass consists only of resetting the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

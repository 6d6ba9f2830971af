/*
 * Holds typed references to the views of the bank coupon card payment screen, covering the card
 * fields, a coupon panel, the total and the pay button. mapBindings fills a nineteen-slot array
 * from sViewsWithIds. The second constructor casts the card, total and button slots into fields
 * and passes the whole array to CouponLayout, which reads slots 2 to 7 for the coupon panel. With
 * no binding variables, the only state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_coupon_payment, the card payment of a bank coupon (CouponPaymentActivity). */
public class ActivityCouponPaymentBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null and maps only plain ids.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // CouponLayout, not the outer constructor, reads slots 2 to 7, so any renumbering here
        // must also be made there.
        sViewsWithIds.put(R.id.coupon_header, 2);
        sViewsWithIds.put(R.id.coupon_row, 3);
        sViewsWithIds.put(R.id.coupon_value, 4);
        sViewsWithIds.put(R.id.remove_button, 5);
        sViewsWithIds.put(R.id.message_row, 6);
        sViewsWithIds.put(R.id.apply_button, 7);
        sViewsWithIds.put(R.id.coupon_text, 8);
        sViewsWithIds.put(R.id.card_number, 9);
        sViewsWithIds.put(R.id.card_expiry_month, 10);
        sViewsWithIds.put(R.id.card_expiry_year, 11);
        sViewsWithIds.put(R.id.card_cvv, 12);
        sViewsWithIds.put(R.id.card_holder_name, 13);
        sViewsWithIds.put(R.id.coupon_not_applicable_text, 14);
        sViewsWithIds.put(R.id.other_payment_options, 15);
        sViewsWithIds.put(R.id.total_text, 16);
        sViewsWithIds.put(R.id.view_details_text, 17);
        sViewsWithIds.put(R.id.pay_button, 18);
    }

    /** The coupon panel of the screen. */
    public static final class CouponLayout {
        public final TextView couponHeader;
        public final LinearLayout couponRow;
        public final TextView couponValue;
        public final TextView removeButton;
        public final TextView messageRow;
        public final TextView applyButton;

        /**
         * Reads fixed indices 2 to 7 from the shared array, so it depends on the slot numbers in
         * sViewsWithIds; for example, coupon_value is put at 4 and read here as couponValue.
         */
        CouponLayout(Object[] bindings) {
            this.couponHeader = (TextView) bindings[2];
            this.couponRow = (LinearLayout) bindings[3];
            this.couponValue = (TextView) bindings[4];
            // remove_button and apply_button are cast to TextView, so the layout must declare them
            // as TextView or a subclass of it.
            this.removeButton = (TextView) bindings[5];
            this.messageRow = (TextView) bindings[6];
            this.applyButton = (TextView) bindings[7];
        }
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView couponText;
    public final EditText cardNumber;
    public final EditText cardExpiryMonth;
    public final EditText cardExpiryYear;
    public final EditText cardCvv;
    public final EditText cardHolderName;
    public final TextView couponNotApplicableText;
    public final TextView otherPaymentOptions;
    public final TextView totalText;
    public final TextView viewDetailsText;
    public final Button payButton;
    public final CouponLayout couponLayout;

    public ActivityCouponPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is slot 0 for the root plus the eighteen ids in slots 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityCouponPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.couponText = (TextView) bindings[8];
        this.cardNumber = (EditText) bindings[9];
        this.cardExpiryMonth = (EditText) bindings[10];
        this.cardExpiryYear = (EditText) bindings[11];
        this.cardCvv = (EditText) bindings[12];
        this.cardHolderName = (EditText) bindings[13];
        this.couponNotApplicableText = (TextView) bindings[14];
        this.otherPaymentOptions = (TextView) bindings[15];
        this.totalText = (TextView) bindings[16];
        this.viewDetailsText = (TextView) bindings[17];
        this.payButton = (Button) bindings[18];
        // Built from the same array after the outer fields, so both read views that mapBindings
        // has already found.
        this.couponLayout = new CouponLayout(bindings);
        // The tag is cleared only after every cast, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, the pass only resets the flag, which makes hasPendingBindings
     * return false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

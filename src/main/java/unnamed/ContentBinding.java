/*
 * Base binding for a coupon card layout: an image, a ConstraintLayout holding the coupon code, six
 * TextViews and two plain Views. A concrete subclass finds the views and passes them to the
 * protected constructor, which keeps each in a public final field and hands the binding component,
 * root and local field count to ViewDataBinding. Nothing here reads or changes the views; callers
 * work on the fields directly.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView12;
    public final androidx.constraintlayout.widget.ConstraintLayout layCouponCode;
    public final android.widget.TextView txvApplyCoupon;
    public final android.widget.TextView txvCouponCode;
    public final android.widget.TextView txvCouponDesc;
    public final android.widget.TextView txvCouponTitle;
    public final android.widget.TextView txvPrePaymentRequired;
    public final android.widget.TextView txvValidity;
    public final android.view.View viewOne;
    public final android.view.View viewTwo;

    /**
     * Views are matched to fields by position only, so a subclass must pass them in this order.
     * Six arguments share the TextView type and two share View, so swapping two of them still
     * compiles but puts each text in the wrong view.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView12, androidx.constraintlayout.widget.ConstraintLayout layCouponCode, android.widget.TextView txvApplyCoupon, android.widget.TextView txvCouponCode, android.widget.TextView txvCouponDesc, android.widget.TextView txvCouponTitle, android.widget.TextView txvPrePaymentRequired, android.widget.TextView txvValidity, android.view.View viewOne, android.view.View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView12 = appCompatImageView12;
        this.layCouponCode = layCouponCode;
        this.txvApplyCoupon = txvApplyCoupon;
        this.txvCouponCode = txvCouponCode;
        this.txvCouponDesc = txvCouponDesc;
        this.txvCouponTitle = txvCouponTitle;
        this.txvPrePaymentRequired = txvPrePaymentRequired;
        this.txvValidity = txvValidity;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }
}

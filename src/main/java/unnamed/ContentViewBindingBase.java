/*
 * Base binding for a quotation screen: a toolbar, a scrolling body with a RecyclerView of
 * quotation items, coupon, bulk action, disclaimer and price rows, and a save button. A concrete
 * subclass looks up the views and passes them to the protected constructor, which keeps each in a
 * public final field and hands the binding component, root and local field count to
 * ViewDataBinding. Nothing here reads or updates the views; screens work on the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentViewBindingBase extends ViewDataBinding {
    public final AppCompatButton btnSaveQuotation;
    public final ConstraintLayout clToolbar;
    public final CardView cvPriceBreakupShowMore;
    public final AppCompatImageView imvMore;
    public final AppCompatImageButton ivNav;
    public final LinearLayout layBulkAction;
    /**
     * A RelativeLayout here, while the field of the same name in ContentBinding is a
     * ConstraintLayout, so code handling both bindings can't treat the two fields as one type.
     */
    public final RelativeLayout layCouponCode;
    public final ConstraintLayout layData;
    public final LinearLayout layDisclaimer;
    public final LinearLayout layServiceNamePrice;
    public final NestedScrollView nestedScrollView3;
    /**
     * A field of its own, apart from the binding's root view, which ViewDataBinding keeps from the
     * _root argument.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvQuotationItem;
    public final TextView tvOrderId;
    public final TextView tvQuotation;
    public final TextView txvBulkAction;
    public final TextView txvCouponCode;
    public final TextView txvDisclaimer;
    public final TextView txvDiscountAmount;
    public final TextView txvOrderValue;
    public final TextView txvQuotationDetails;
    public final TextView txvTotalPrice;
    public final TextView txvWhatsThis;
    public final View viewPartOne;

    /**
     * Twenty-four views follow the three ViewDataBinding arguments, matched by position alone. Ten
     * of them are TextViews, three are ConstraintLayouts and three are LinearLayouts, so a
     * subclass that swaps two of the same type still compiles but wires the wrong view.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
     */
    protected ContentViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSaveQuotation, ConstraintLayout clToolbar, CardView cvPriceBreakupShowMore, AppCompatImageView imvMore, AppCompatImageButton ivNav, LinearLayout layBulkAction, RelativeLayout layCouponCode, ConstraintLayout layData, LinearLayout layDisclaimer, LinearLayout layServiceNamePrice, NestedScrollView nestedScrollView3, ConstraintLayout rootLayout, RecyclerView rvQuotationItem, TextView tvOrderId, TextView tvQuotation, TextView txvBulkAction, TextView txvCouponCode, TextView txvDisclaimer, TextView txvDiscountAmount, TextView txvOrderValue, TextView txvQuotationDetails, TextView txvTotalPrice, TextView txvWhatsThis, View viewPartOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveQuotation = btnSaveQuotation;
        this.clToolbar = clToolbar;
        this.cvPriceBreakupShowMore = cvPriceBreakupShowMore;
        this.imvMore = imvMore;
        this.ivNav = ivNav;
        this.layBulkAction = layBulkAction;
        this.layCouponCode = layCouponCode;
        this.layData = layData;
        this.layDisclaimer = layDisclaimer;
        this.layServiceNamePrice = layServiceNamePrice;
        this.nestedScrollView3 = nestedScrollView3;
        this.rootLayout = rootLayout;
        this.rvQuotationItem = rvQuotationItem;
        this.tvOrderId = tvOrderId;
        this.tvQuotation = tvQuotation;
        this.txvBulkAction = txvBulkAction;
        this.txvCouponCode = txvCouponCode;
        this.txvDisclaimer = txvDisclaimer;
        this.txvDiscountAmount = txvDiscountAmount;
        this.txvOrderValue = txvOrderValue;
        this.txvQuotationDetails = txvQuotationDetails;
        this.txvTotalPrice = txvTotalPrice;
        this.txvWhatsThis = txvWhatsThis;
        this.viewPartOne = viewPartOne;
    }
}

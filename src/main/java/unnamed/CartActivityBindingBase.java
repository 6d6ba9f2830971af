/*
 * Holds final references to the views of a cart screen so that callers reach them without lookups.
 * Of the 43 fields, five are nested bindings of included layouts (the Lay...Binding types) rather
 * than views, so their inner views are reached one level down. A subclass resolves everything and
 * calls the protected constructor. That constructor hands the component, root and local field
 * count to ViewDataBinding first, then stores each reference unchanged; nothing here reads or
 * changes a view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The generated base of CartActivityBinding (activity_cart): one field per bound view and included layout, in the order the binding hands them in. */
public abstract class CartActivityBindingBase extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * arcView and layCabinSanitizer are shape views from the shapeofview library, an ArcView and a
     * RoundRectView, not plain layouts.
     */
    public final io.github.florent37.shapeofview.shapes.ArcView arcView;
    public final androidx.cardview.widget.CardView cvFooter;
    public final androidx.appcompat.widget.AppCompatImageView imvCabinIcon;
    public final androidx.appcompat.widget.AppCompatImageView imvIssues;
    public final androidx.appcompat.widget.AppCompatImageView imvVehicle;
    public final androidx.constraintlayout.widget.ConstraintLayout layAddMoreServices;
    public final io.github.florent37.shapeofview.shapes.RoundRectView layCabinSanitizer;
    /**
     * emptyCartLayout breaks the otherwise alphabetical run of lay names, and its constructor
     * parameter sits at this same position, so follow the parameter list, not alphabetical order,
     * when passing views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout emptyCartLayout;
    /**
     * layCartPrice and layPrice are both LinearLayouts, so passing them swapped is not caught by
     * the compiler.
     */
    public final android.widget.LinearLayout layCartPrice;
    /**
     * A nested binding, not a view: the included layout's views are fields of this object, and the
     * same holds for layEmptyCart, layItemFastag, layCartMembership and layCartPriceDetails.
     */
    public final LayCartCouponBinding layCartCoupon;
    public final android.widget.FrameLayout layCouponApplied;
    /**
     * layEmptyCart, a binding, sits beside emptyCartLayout, a ConstraintLayout; they are different
     * objects of different types.
     */
    public final LayEmptyCartBinding layEmptyCart;
    public final LayItemFastagBinding layItemFastag;
    public final LayCartMembershipBinding layCartMembership;
    public final android.widget.LinearLayout layPrice;
    /**
     * layCartPriceDetails comes after layPrice, out of alphabetical order, matching its parameter
     * position.
     */
    public final LayCartPriceDetailsBinding layCartPriceDetails;
    public final androidx.core.widget.NestedScrollView layScroll;
    public final androidx.constraintlayout.widget.ConstraintLayout laySpecificIssues;
    /**
     * layToolbar is a ConstraintLayout while toolbar is the Toolbar widget; they are separate
     * fields.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layToolbar;
    public final android.widget.LinearLayout layVehicle;
    public final androidx.constraintlayout.widget.ConstraintLayout layViewCart;
    public final android.widget.ProgressBar progress;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rvIssues and rvService are both RecyclerViews, so a swapped argument compiles and each list
     * lands in the other's view.
     */
    public final androidx.recyclerview.widget.RecyclerView rvIssues;
    public final androidx.recyclerview.widget.RecyclerView rvService;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Sixteen TextViews follow, with tv and txv prefixes mixed; the prefix carries no difference
     * in type.
     */
    public final android.widget.TextView tvCart;
    public final android.widget.TextView tvMakeModel;
    public final android.widget.TextView tvServiceName;
    public final android.widget.TextView txvAdd;
    public final android.widget.TextView txvAddIssues;
    public final android.widget.TextView txvAddIssuesDesc;
    public final android.widget.TextView txvAddIssuesHeader;
    public final android.widget.TextView txvCouponAmount;
    public final android.widget.TextView txvFooterServiceCount;
    public final android.widget.TextView txvFree;
    public final android.widget.TextView txvPlaceOrder;
    public final android.widget.TextView txvSellingPrice;
    public final android.widget.TextView txvServiceGrandTotal;
    public final android.widget.TextView txvServicesAdded;
    public final android.widget.TextView txvServicesCount;
    public final android.widget.TextView txvTotalCost;

    /**
     * Parameter order equals field order, and many share a type (16 TextViews, 6
     * ConstraintLayouts, 3 LinearLayouts, 2 RecyclerViews), so only the order keeps each argument
     * on its field. A new view needs a field, a parameter and an assignment at matching spots.
     */
    protected CartActivityBindingBase(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , io.github.florent37.shapeofview.shapes.ArcView arcView
            , androidx.cardview.widget.CardView cvFooter
            , androidx.appcompat.widget.AppCompatImageView imvCabinIcon
            , androidx.appcompat.widget.AppCompatImageView imvIssues
            , androidx.appcompat.widget.AppCompatImageView imvVehicle
            , androidx.constraintlayout.widget.ConstraintLayout layAddMoreServices
            , io.github.florent37.shapeofview.shapes.RoundRectView layCabinSanitizer
            , androidx.constraintlayout.widget.ConstraintLayout emptyCartLayout
            , android.widget.LinearLayout layCartPrice
            , LayCartCouponBinding layCartCoupon
            , android.widget.FrameLayout layCouponApplied
            , LayEmptyCartBinding layEmptyCart
            , LayItemFastagBinding layItemFastag
            , LayCartMembershipBinding layCartMembership
            , android.widget.LinearLayout layPrice
            , LayCartPriceDetailsBinding layCartPriceDetails
            , androidx.core.widget.NestedScrollView layScroll
            , androidx.constraintlayout.widget.ConstraintLayout laySpecificIssues
            , androidx.constraintlayout.widget.ConstraintLayout layToolbar
            , android.widget.LinearLayout layVehicle
            , androidx.constraintlayout.widget.ConstraintLayout layViewCart
            , android.widget.ProgressBar progress
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView rvIssues
            , androidx.recyclerview.widget.RecyclerView rvService
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvCart
            , android.widget.TextView tvMakeModel
            , android.widget.TextView tvServiceName
            , android.widget.TextView txvAdd
            , android.widget.TextView txvAddIssues
            , android.widget.TextView txvAddIssuesDesc
            , android.widget.TextView txvAddIssuesHeader
            , android.widget.TextView txvCouponAmount
            , android.widget.TextView txvFooterServiceCount
            , android.widget.TextView txvFree
            , android.widget.TextView txvPlaceOrder
            , android.widget.TextView txvSellingPrice
            , android.widget.TextView txvServiceGrandTotal
            , android.widget.TextView txvServicesAdded
            , android.widget.TextView txvServicesCount
            , android.widget.TextView txvTotalCost
    ) {
        // ViewDataBinding is set up before any field; localFieldCount sizes the observable slots
        // it tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.arcView = arcView;
        this.cvFooter = cvFooter;
        this.imvCabinIcon = imvCabinIcon;
        this.imvIssues = imvIssues;
        this.imvVehicle = imvVehicle;
        this.layAddMoreServices = layAddMoreServices;
        this.layCabinSanitizer = layCabinSanitizer;
        this.emptyCartLayout = emptyCartLayout;
        this.layCartPrice = layCartPrice;
        // Stores the nested binding as handed in; this class does not create it.
        this.layCartCoupon = layCartCoupon;
        this.layCouponApplied = layCouponApplied;
        this.layEmptyCart = layEmptyCart;
        this.layItemFastag = layItemFastag;
        this.layCartMembership = layCartMembership;
        this.layPrice = layPrice;
        this.layCartPriceDetails = layCartPriceDetails;
        this.layScroll = layScroll;
        this.laySpecificIssues = laySpecificIssues;
        this.layToolbar = layToolbar;
        this.layVehicle = layVehicle;
        this.layViewCart = layViewCart;
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.rvIssues = rvIssues;
        this.rvService = rvService;
        this.toolbar = toolbar;
        this.tvCart = tvCart;
        this.tvMakeModel = tvMakeModel;
        this.tvServiceName = tvServiceName;
        this.txvAdd = txvAdd;
        this.txvAddIssues = txvAddIssues;
        this.txvAddIssuesDesc = txvAddIssuesDesc;
        this.txvAddIssuesHeader = txvAddIssuesHeader;
        this.txvCouponAmount = txvCouponAmount;
        this.txvFooterServiceCount = txvFooterServiceCount;
        this.txvFree = txvFree;
        this.txvPlaceOrder = txvPlaceOrder;
        this.txvSellingPrice = txvSellingPrice;
        this.txvServiceGrandTotal = txvServiceGrandTotal;
        this.txvServicesAdded = txvServicesAdded;
        this.txvServicesCount = txvServicesCount;
        this.txvTotalCost = txvTotalCost;
    }
}

/*
 * Stores 23 views of a service screen, passed in by a subclass constructor, as public final
 * fields. They include the footer card, the cart frame and icon, the add and move-to-cart rows,
 * the price and cost rows, the toolbar, a tab strip with its ViewPager, and several texts. Nothing
 * is computed or checked. Each field is set exactly once, after ViewDataBinding has received the
 * binding component, the root and the observable-field count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBindingBase extends ViewDataBinding {
    public final CardView cvFooter;
    public final FrameLayout flCart;
    public final AppCompatImageView imvBatteryReplacement;
    public final AppCompatImageView ivCart;
    public final FrameLayout layAddView;
    public final LinearLayout layAddViewService;
    public final LinearLayout layAddedToCart;
    public final LinearLayout layMoveToCart;
    public final LinearLayout layPriceCost;
    public final LinearLayout layServiceCost;
    public final ConstraintLayout layServicePriceAddCart;
    public final ConstraintLayout layToolbar;
    public final ConstraintLayout layViewCart;
    /**
     * A ConstraintLayout passed as its own argument, separate from the _root view given to super.
     */
    public final ConstraintLayout rootLayout;
    public final TabLayout tlService;
    public final Toolbar toolbar;
    public final TextView tvCart;
    public final TextView txvAddViewCart;
    public final TextView txvCall;
    public final TextView txvSellingPrice;
    public final TextView txvServiceMrp;
    public final TextView txvServiceName2;
    /**
     * An androidx ViewPager, so it works with a PagerAdapter. tlService is only stored next to it
     * and is not linked to it here.
     */
    public final ViewPager vpService;

    /**
     * Protected and positional: the 23 views after _localFieldCount must come in field order. Any
     * two of the six TextView or the five LinearLayout arguments can be swapped without a compile
     * error.
     */
    protected ActivityMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cvFooter, FrameLayout flCart, AppCompatImageView imvBatteryReplacement, AppCompatImageView ivCart, FrameLayout layAddView, LinearLayout layAddViewService, LinearLayout layAddedToCart, LinearLayout layMoveToCart, LinearLayout layPriceCost, LinearLayout layServiceCost, ConstraintLayout layServicePriceAddCart, ConstraintLayout layToolbar, ConstraintLayout layViewCart, ConstraintLayout rootLayout, TabLayout tlService, Toolbar toolbar, TextView tvCart, TextView txvAddViewCart, TextView txvCall, TextView txvSellingPrice, TextView txvServiceMrp, TextView txvServiceName2, ViewPager vpService) {
        // The super call comes first, as Java requires; views are then stored as given, nulls
        // included.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFooter = cvFooter;
        this.flCart = flCart;
        this.imvBatteryReplacement = imvBatteryReplacement;
        this.ivCart = ivCart;
        this.layAddView = layAddView;
        this.layAddViewService = layAddViewService;
        this.layAddedToCart = layAddedToCart;
        this.layMoveToCart = layMoveToCart;
        this.layPriceCost = layPriceCost;
        this.layServiceCost = layServiceCost;
        this.layServicePriceAddCart = layServicePriceAddCart;
        this.layToolbar = layToolbar;
        this.layViewCart = layViewCart;
        this.rootLayout = rootLayout;
        this.tlService = tlService;
        this.toolbar = toolbar;
        this.tvCart = tvCart;
        this.txvAddViewCart = txvAddViewCart;
        this.txvCall = txvCall;
        this.txvSellingPrice = txvSellingPrice;
        this.txvServiceMrp = txvServiceMrp;
        this.txvServiceName2 = txvServiceName2;
        this.vpService = vpService;
    }
}

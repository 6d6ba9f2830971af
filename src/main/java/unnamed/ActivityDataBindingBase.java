/*
 * Holds final references to the views of one screen so that a concrete subclass can pass them all
 * in a single constructor call. After that, callers reach each view as a plain field instead of
 * looking it up by id. The first three constructor arguments go straight to ViewDataBinding, which
 * keeps the binding component, the root view and the number of observable fields. Every other
 * argument is stored as its own field. Nothing here reads, changes or validates a view. Each field
 * is assigned exactly once, in the constructor, so replacing a view means building a new binding
 * object.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager2;

/**
 * Binding of activity_apartment_service_detail (ApartmentServiceDetailActivity): the views in the order that
 * ActivityLayoutBinding hands them over, named as the screen reads them; priceCard and reviewsSection are the
 * included price section and ratings.
 */
public abstract class ActivityDataBindingBase extends ViewDataBinding {
    /**
     * Public and final: callers may change a view's state, such as its text or visibility, but the
     * reference itself is fixed for the life of the binding.
     */
    public final AppBarLayout appBarLayout;
    public final AppCompatButton backToServicesButton;
    public final CardView cvFooter;
    /**
     * A FrameLayout, not a Button, so code that handles the cart works only with View-level calls
     * such as setOnClickListener or setVisibility.
     */
    public final FrameLayout cartButton;
    /**
     * Seven AppCompatImageView fields follow in a row. The constructor takes them by position, so
     * swapping two arguments of this type still compiles but stores the wrong image view in the
     * field.
     */
    public final AppCompatImageView batteryInfoButton;
    public final AppCompatImageView imvPitstopPromises;
    public final AppCompatImageView imvRating;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView ivCart;
    public final AppCompatImageView chatButton;
    public final FrameLayout addToCartLayout;
    public final LinearLayout layAddedToCart;
    /**
     * Unlike the fields around it, this holds another binding object, so the price section's views
     * are read through priceCard's own fields and not from here.
     */
    public final LayApartmentPriceSectionBinding priceCard;
    public final FrameLayout layBanners;
    public final ConstraintLayout productDetailsLayout;
    public final LinearLayout layBrand;
    public final LinearLayout layCapacity;
    public final LinearLayout faqLayout;
    /**
     * checkoutButton and descriptionButton are LinearLayouts, not buttons, so only View-level
     * calls such as click listeners and visibility apply to them.
     */
    public final LinearLayout checkoutButton;
    /**
     * Typed as RelativeLayout, whatever its name suggests; casting it to CoordinatorLayout would
     * throw ClassCastException, because the two classes are unrelated.
     */
    public final RelativeLayout coordinatorLayout;
    public final LinearLayout guaranteeLayout;
    public final LinearLayout layPriceCost;
    public final LinearLayout ratingLayout;
    /**
     * The second nested binding; like priceCard, its ratings views are reached through its own
     * fields.
     */
    public final LayServiceRatingsRivewBinding reviewsSection;
    public final LinearLayout layServiceCost;
    public final ConstraintLayout layServicePriceAddCart;
    public final LinearLayout metaContentLayout;
    public final ConstraintLayout layToolbar;
    public final LinearLayout viewAllFaqs;
    public final ConstraintLayout priceLayout;
    public final LinearLayout descriptionButton;
    public final LinearLayout layWarrenty;
    public final LinearLayout contentLayout;
    /**
     * Four RecyclerViews. Nothing in this class gives them an adapter or a layout manager, so the
     * screen code has to attach both before any list is shown.
     */
    public final RecyclerView notesRecyclerView;
    public final RecyclerView faqRecyclerView;
    public final RecyclerView guaranteeRecyclerView;
    public final RecyclerView metaContentRecyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * Sixteen TextView fields in a row, including addToCartButton and bookButton, which are text
     * views rather than buttons. They are passed by position, so the order of the constructor call
     * decides which field gets which view.
     */
    public final TextView cartCount;
    public final TextView addToCartButton;
    public final TextView txvBrandName;
    public final TextView bookButton;
    public final TextView capacityLabel;
    public final TextView fuelTypeText;
    public final TextView makeText;
    public final TextView modelText;
    public final TextView ratingsText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView serviceNameText;
    public final TextView toolbarTitle;
    public final TextView txvTestimonialDesc;
    public final TextView txvTitle;
    public final TextView warrantyLabel;
    public final View viewOne;
    public final View viewTwo;
    /**
     * bannerViewPager and tabViewPager belong to two different classes, so a call made on one
     * cannot be assumed to exist on the other.
     */
    public final CustomViewPager bannerViewPager;
    public final CustomViewPager2 tabViewPager;

    /**
     * Protected, so only a subclass can create this binding. _localFieldCount is the number of
     * observable fields that subclass watches. The 60 view arguments after it must arrive in
     * exactly the order of the fields.
     */
    protected ActivityDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            AppCompatButton backToServicesButton,
            CardView cvFooter,
            FrameLayout cartButton,
            AppCompatImageView batteryInfoButton,
            AppCompatImageView imvPitstopPromises,
            AppCompatImageView imvRating,
            AppCompatImageView backButton,
            AppCompatImageView shareButton,
            AppCompatImageView ivCart,
            AppCompatImageView chatButton,
            FrameLayout addToCartLayout,
            LinearLayout layAddedToCart,
            LayApartmentPriceSectionBinding priceCard,
            FrameLayout layBanners,
            ConstraintLayout productDetailsLayout,
            LinearLayout layBrand,
            LinearLayout layCapacity,
            LinearLayout faqLayout,
            LinearLayout checkoutButton,
            RelativeLayout coordinatorLayout,
            LinearLayout guaranteeLayout,
            LinearLayout layPriceCost,
            LinearLayout ratingLayout,
            LayServiceRatingsRivewBinding reviewsSection,
            LinearLayout layServiceCost,
            ConstraintLayout layServicePriceAddCart,
            LinearLayout metaContentLayout,
            ConstraintLayout layToolbar,
            LinearLayout viewAllFaqs,
            ConstraintLayout priceLayout,
            LinearLayout descriptionButton,
            LinearLayout layWarrenty,
            LinearLayout contentLayout,
            RecyclerView notesRecyclerView,
            RecyclerView faqRecyclerView,
            RecyclerView guaranteeRecyclerView,
            RecyclerView metaContentRecyclerView,
            TabLayout tabLayout,
            Toolbar toolbar,
            TextView cartCount,
            TextView addToCartButton,
            TextView txvBrandName,
            TextView bookButton,
            TextView capacityLabel,
            TextView fuelTypeText,
            TextView makeText,
            TextView modelText,
            TextView ratingsText,
            TextView priceText,
            TextView originalPriceText,
            TextView serviceNameText,
            TextView toolbarTitle,
            TextView txvTestimonialDesc,
            TextView txvTitle,
            TextView warrantyLabel,
            View viewOne,
            View viewTwo,
            CustomViewPager bannerViewPager,
            CustomViewPager2 tabViewPager) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is assigned. No argument is checked for null: a missing view is stored as null and fails
        // only where it is later used.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backToServicesButton = backToServicesButton;
        this.cvFooter = cvFooter;
        this.cartButton = cartButton;
        this.batteryInfoButton = batteryInfoButton;
        this.imvPitstopPromises = imvPitstopPromises;
        this.imvRating = imvRating;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.ivCart = ivCart;
        this.chatButton = chatButton;
        this.addToCartLayout = addToCartLayout;
        this.layAddedToCart = layAddedToCart;
        this.priceCard = priceCard;
        this.layBanners = layBanners;
        this.productDetailsLayout = productDetailsLayout;
        this.layBrand = layBrand;
        this.layCapacity = layCapacity;
        this.faqLayout = faqLayout;
        this.checkoutButton = checkoutButton;
        this.coordinatorLayout = coordinatorLayout;
        this.guaranteeLayout = guaranteeLayout;
        this.layPriceCost = layPriceCost;
        this.ratingLayout = ratingLayout;
        this.reviewsSection = reviewsSection;
        this.layServiceCost = layServiceCost;
        this.layServicePriceAddCart = layServicePriceAddCart;
        this.metaContentLayout = metaContentLayout;
        this.layToolbar = layToolbar;
        this.viewAllFaqs = viewAllFaqs;
        this.priceLayout = priceLayout;
        this.descriptionButton = descriptionButton;
        this.layWarrenty = layWarrenty;
        this.contentLayout = contentLayout;
        this.notesRecyclerView = notesRecyclerView;
        this.faqRecyclerView = faqRecyclerView;
        this.guaranteeRecyclerView = guaranteeRecyclerView;
        this.metaContentRecyclerView = metaContentRecyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.cartCount = cartCount;
        this.addToCartButton = addToCartButton;
        this.txvBrandName = txvBrandName;
        this.bookButton = bookButton;
        this.capacityLabel = capacityLabel;
        this.fuelTypeText = fuelTypeText;
        this.makeText = makeText;
        this.modelText = modelText;
        this.ratingsText = ratingsText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.serviceNameText = serviceNameText;
        this.toolbarTitle = toolbarTitle;
        this.txvTestimonialDesc = txvTestimonialDesc;
        this.txvTitle = txvTitle;
        this.warrantyLabel = warrantyLabel;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.bannerViewPager = bannerViewPager;
        this.tabViewPager = tabViewPager;
    }
}

/*
 * Provides typed fields for thirty-three mapped views of a service detail screen, plus the
 * container that holds one included content layout and that layout's binding. mapBindings fills
 * thirty-six slots: slot 0 is the root, slot 1 the linear layout holding the include, slot 2 the
 * included LayContentNewServiceDetailBinding, and slots 3 to 35 the ids in the table. After
 * casting every slot, the constructor registers the included binding as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flag first and then the
 * included binding. Unlike the other bindings, setVariable refuses every variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_new_service_detail: the service detail screen: header with banners and actions, the sections of the service and the cart bar. */
public class ActivityNewServiceDetailBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 36 matches the slot count passed to mapBindings; setIncludes(1, ...) places the
        // content layout inside the view in slot 1 and its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[] {"lay_content_new_service_detail"}, new int[] {2}, new int[] {R.layout.lay_content_new_service_detail});
        // Ids start at 3 because slots 0 to 2 are taken by the root, the include's container and
        // the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.chat_icon, 9);
        sViewsWithIds.put(R.id.cart_icon, 10);
        sViewsWithIds.put(R.id.cart_count_badge, 11);
        sViewsWithIds.put(R.id.banner_pager, 12);
        sViewsWithIds.put(R.id.banner_progress, 13);
        sViewsWithIds.put(R.id.previous_banner_button, 14);
        sViewsWithIds.put(R.id.next_banner_button, 15);
        sViewsWithIds.put(R.id.service_title, 16);
        sViewsWithIds.put(R.id.tag_layout, 17);
        sViewsWithIds.put(R.id.tag_text, 18);
        sViewsWithIds.put(R.id.spares_only_tag, 19);
        sViewsWithIds.put(R.id.search_button, 20);
        sViewsWithIds.put(R.id.chat_button, 21);
        sViewsWithIds.put(R.id.promotion_layout, 22);
        sViewsWithIds.put(R.id.promotion_text, 23);
        sViewsWithIds.put(R.id.sanitizer_promo_button, 24);
        sViewsWithIds.put(R.id.cart_item_count, 25);
        // A second count badge in slot 26, separate from cart_count_badge in slot 11; the two are
        // distinct fields.
        sViewsWithIds.put(R.id.bottom_cart_count_badge, 26);
        sViewsWithIds.put(R.id.cart_total_price, 27);
        sViewsWithIds.put(R.id.original_price, 28);
        sViewsWithIds.put(R.id.final_price, 29);
        sViewsWithIds.put(R.id.view_cart_button, 30);
        sViewsWithIds.put(R.id.add_to_cart_button, 31);
        sViewsWithIds.put(R.id.add_to_cart_icon, 32);
        sViewsWithIds.put(R.id.add_to_cart_progress, 33);
        sViewsWithIds.put(R.id.animation_overlay, 34);
        sViewsWithIds.put(R.id.animation_view, 35);
    }
    /**
     * All bits set at first; the constructor's invalidateAll leaves 0x1 and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chatIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cartIcon;
    @NonNull
    public final android.widget.TextView cartCountBadge;
    @NonNull
    public final com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager bannerPager;
    @NonNull
    public final pt.tornelas.segmentedprogressbar.SegmentedProgressBar bannerProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView previousBannerButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextBannerButton;
    @NonNull
    public final android.widget.TextView serviceTitle;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView sparesOnlyTag;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final android.widget.TextView chatButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout promotionLayout;
    @NonNull
    public final android.widget.TextView promotionText;
    @NonNull
    public final android.widget.TextView sanitizerPromoButton;
    @NonNull
    public final android.widget.TextView cartItemCount;
    @NonNull
    public final android.widget.TextView bottomCartCountBadge;
    @NonNull
    public final android.widget.TextView cartTotalPrice;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView finalPrice;
    @NonNull
    public final android.widget.TextView viewCartButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addToCartButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addToCartIcon;
    @NonNull
    public final android.widget.ProgressBar addToCartProgress;
    @NonNull
    public final android.view.View animationOverlay;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * Kept as the included binding itself, not a view, so the content layout's own fields are
     * reached through it.
     */
    @NonNull
    public final LayContentNewServiceDetailBinding content;

    public ActivityNewServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots for indexes 0 through 35; a new mapped id beyond 35 needs this count and the
        // IncludedLayouts size raised together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public ActivityNewServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, though onFieldChange does not act on it.
        super(bindingComponent, root, 1);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.toolbarTitle = (android.widget.TextView) bindings[5];
        this.headerLayout = (android.widget.LinearLayout) bindings[6];
        this.closeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.chatIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.cartIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.cartCountBadge = (android.widget.TextView) bindings[11];
        // Casting to custom and library view types requires the layout to declare exactly these
        // classes or subclasses; a mismatch throws ClassCastException here.
        this.bannerPager = (com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager) bindings[12];
        this.bannerProgress = (pt.tornelas.segmentedprogressbar.SegmentedProgressBar) bindings[13];
        this.previousBannerButton = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.nextBannerButton = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.serviceTitle = (android.widget.TextView) bindings[16];
        this.tagLayout = (android.widget.LinearLayout) bindings[17];
        this.tagText = (android.widget.TextView) bindings[18];
        this.sparesOnlyTag = (android.widget.TextView) bindings[19];
        this.searchButton = (android.widget.TextView) bindings[20];
        this.chatButton = (android.widget.TextView) bindings[21];
        // Slot 1 is the include's container rather than a mapped id, which is why it is read out
        // of slot order.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.promotionLayout = (android.widget.LinearLayout) bindings[22];
        this.promotionText = (android.widget.TextView) bindings[23];
        this.sanitizerPromoButton = (android.widget.TextView) bindings[24];
        this.cartItemCount = (android.widget.TextView) bindings[25];
        this.bottomCartCountBadge = (android.widget.TextView) bindings[26];
        this.cartTotalPrice = (android.widget.TextView) bindings[27];
        this.originalPrice = (android.widget.TextView) bindings[28];
        this.finalPrice = (android.widget.TextView) bindings[29];
        this.viewCartButton = (android.widget.TextView) bindings[30];
        this.addToCartButton = (androidx.appcompat.widget.AppCompatButton) bindings[31];
        this.addToCartIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.addToCartProgress = (android.widget.ProgressBar) bindings[33];
        this.animationOverlay = (android.view.View) bindings[34];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[35];
        // Slot 2 holds the binding object created for the included layout, not a View.
        this.content = (LayContentNewServiceDetailBinding) bindings[2];
        // Registers the contained binding so its rebind requests are routed to this one and run
        // within this binding's pass.
        setContainedBinding(this.content);
        // Clears the mapping tag on the root view directly, since slot 0 is not kept in a field.
        root.setTag(null);
        // Stores the binding as the root's tag for later lookup from the view.
        setRootTag(root);
        // Must follow the assignment of content, because invalidateAll calls content.invalidateAll
        // and would fail on a null field.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the nested pass, so an invalidation arriving during it stays visible
            // afterwards.
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings; this layout binds no expressions itself.
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 under the lock so hasPendingBindings never reads a partly written long.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the content before scheduling, so one pass rebinds both bindings.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flag is checked first under the lock; the included binding is asked
            // only when it is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        // False only when both this flag and the content binding report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a variable set through the generic API is reported as not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}

/*
 * Holds typed references to the views of the service list layout so that screen code can reach
 * them without findViewById. The static ID table tells ViewDataBinding.mapBindings which array
 * slot each view goes into, and the second constructor casts each slot to its field. The
 * dirty-flag methods keep the standard rebind cycle running, but there are no variables to bind,
 * so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_service_list_content: the service list's body: the services, cart summary, coupons and the category's content blocks. */
public class CartSummaryLayout extends ViewDataBinding {
    /**
     * Maps each view ID to its slot in the bindings array: slots 1 to 32, with slot 0 kept for the
     * root. The constructor reads the same slot numbers, so a slot changed here must also change
     * there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.service_container, 2);
        sViewsWithIds.put(R.id.cart_button, 3);
        sViewsWithIds.put(R.id.sanitizer_info, 4);
        sViewsWithIds.put(R.id.compare_button, 5);
        sViewsWithIds.put(R.id.spares_layout, 6);
        sViewsWithIds.put(R.id.spares_switch, 7);
        sViewsWithIds.put(R.id.service_recycler, 8);
        sViewsWithIds.put(R.id.coupon_list, 9);
        sViewsWithIds.put(R.id.cart_layout, 10);
        sViewsWithIds.put(R.id.cart_count_text, 11);
        sViewsWithIds.put(R.id.cart_total_text, 12);
        sViewsWithIds.put(R.id.promotion_layout, 13);
        sViewsWithIds.put(R.id.promotion_text, 14);
        sViewsWithIds.put(R.id.banner_layout, 15);
        sViewsWithIds.put(R.id.banner_animation, 16);
        sViewsWithIds.put(R.id.footer_layout, 17);
        sViewsWithIds.put(R.id.testimonial_layout, 18);
        sViewsWithIds.put(R.id.testimonial_recycler, 19);
        sViewsWithIds.put(R.id.promise_layout, 20);
        sViewsWithIds.put(R.id.promise_title, 21);
        sViewsWithIds.put(R.id.promise_recycler, 22);
        sViewsWithIds.put(R.id.faq_layout, 23);
        sViewsWithIds.put(R.id.faq_title, 24);
        sViewsWithIds.put(R.id.faq_recycler, 25);
        sViewsWithIds.put(R.id.blog_layout, 26);
        sViewsWithIds.put(R.id.blog_recycler, 27);
        sViewsWithIds.put(R.id.description_layout, 28);
        sViewsWithIds.put(R.id.description_recycler, 29);
        sViewsWithIds.put(R.id.video_layout, 30);
        sViewsWithIds.put(R.id.video_title, 31);
        sViewsWithIds.put(R.id.video_recycler, 32);
    }
    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll then sets it to 1 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout root;
    public final NestedScrollView scrollView;
    public final LinearLayout serviceContainer;
    public final TextView cartButton;
    public final AppCompatImageView sanitizerInfo;
    public final TextView compareButton;
    public final LinearLayout sparesLayout;
    public final SwitchCompat sparesSwitch;
    public final RecyclerView serviceRecycler;
    public final RecyclerView couponList;
    public final LinearLayout cartLayout;
    public final TextView cartCountText;
    public final TextView cartTotalText;
    public final LinearLayout promotionLayout;
    public final TextView promotionText;
    public final LinearLayout bannerLayout;
    public final LottieAnimationView bannerAnimation;
    public final LinearLayout footerLayout;
    public final LinearLayout testimonialLayout;
    public final RecyclerView testimonialRecycler;
    public final LinearLayout promiseLayout;
    public final TextView promiseTitle;
    public final RecyclerView promiseRecycler;
    public final LinearLayout faqLayout;
    public final TextView faqTitle;
    public final RecyclerView faqRecycler;
    public final LinearLayout blogLayout;
    public final RecyclerView blogRecycler;
    public final LinearLayout descriptionLayout;
    public final RecyclerView descriptionRecycler;
    public final LinearLayout videoLayout;
    public final TextView videoTitle;
    public final RecyclerView videoRecycler;

    public CartSummaryLayout(DataBindingComponent bindingComponent, View root) {
        // 33 is the array size: the root plus the 32 mapped IDs. It must grow whenever an ID is
        // added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    public CartSummaryLayout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is always the layout's root view. Its tag is cleared after mapping so that no
        // layout marker stays on it.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.serviceContainer = (LinearLayout) bindings[2];
        this.cartButton = (TextView) bindings[3];
        this.sanitizerInfo = (AppCompatImageView) bindings[4];
        this.compareButton = (TextView) bindings[5];
        this.sparesLayout = (LinearLayout) bindings[6];
        this.sparesSwitch = (SwitchCompat) bindings[7];
        this.serviceRecycler = (RecyclerView) bindings[8];
        this.couponList = (RecyclerView) bindings[9];
        this.cartLayout = (LinearLayout) bindings[10];
        this.cartCountText = (TextView) bindings[11];
        this.cartTotalText = (TextView) bindings[12];
        this.promotionLayout = (LinearLayout) bindings[13];
        this.promotionText = (TextView) bindings[14];
        this.bannerLayout = (LinearLayout) bindings[15];
        this.bannerAnimation = (LottieAnimationView) bindings[16];
        this.footerLayout = (LinearLayout) bindings[17];
        this.testimonialLayout = (LinearLayout) bindings[18];
        this.testimonialRecycler = (RecyclerView) bindings[19];
        this.promiseLayout = (LinearLayout) bindings[20];
        this.promiseTitle = (TextView) bindings[21];
        this.promiseRecycler = (RecyclerView) bindings[22];
        this.faqLayout = (LinearLayout) bindings[23];
        this.faqTitle = (TextView) bindings[24];
        this.faqRecycler = (RecyclerView) bindings[25];
        this.blogLayout = (LinearLayout) bindings[26];
        this.blogRecycler = (RecyclerView) bindings[27];
        this.descriptionLayout = (LinearLayout) bindings[28];
        this.descriptionRecycler = (RecyclerView) bindings[29];
        this.videoLayout = (LinearLayout) bindings[30];
        this.videoTitle = (TextView) bindings[31];
        this.videoRecycler = (RecyclerView) bindings[32];
        // Stores this binding on the root view, so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one pass of executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. It means "everything needs binding".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes any variable ID without storing the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind pass only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }
}

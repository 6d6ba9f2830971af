/*
 * Exposes the views of the service detail screen, grouped under section containers for price,
 * coupon, rating and duration, product details, description, included items, video, guarantee,
 * extra content and FAQ, plus a nested binding for the reviews layout. mapBindings fills all the
 * slots once when the binding is built: the root, the include's parent and the reviews binding
 * without id entries, the rest by id. The layout has no variables, so binding work is only a dirty
 * flag, kept in step with reviews: invalidating, checking and executing this binding each reach
 * reviews as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_content_new_service_detail: the sections of a service: prices, coupon, description, inclusions, video, promise, reviews and FAQ. */
public class LayContentNewServiceDetailBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 50 binding slots. The entry says the view in slot 1 holds one include of
        // lay_service_detail_reviews, whose binding goes into slot 2; the constructor reads those
        // slots as metaContentLayout and reviews.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, new String[] {"lay_service_detail_reviews"}, new int[] {2}, new int[] {R.layout.lay_service_detail_reviews});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 49 in the constructor's order, leaving slots 0 to 2 to the root, the
        // include's parent and the reviews binding. Adding a view means adding an id here, raising
        // the count passed to IncludedLayouts and mapBindings, and casting the new slot in the
        // constructor.
        sViewsWithIds.put(R.id.price_layout, 3);
        sViewsWithIds.put(R.id.regular_price_layout, 4);
        sViewsWithIds.put(R.id.discounted_price, 5);
        sViewsWithIds.put(R.id.strike_price, 6);
        sViewsWithIds.put(R.id.savings_text, 7);
        sViewsWithIds.put(R.id.member_price_layout, 8);
        sViewsWithIds.put(R.id.member_price, 9);
        sViewsWithIds.put(R.id.member_exchange_note, 10);
        sViewsWithIds.put(R.id.non_member_price, 11);
        sViewsWithIds.put(R.id.non_member_price_note, 12);
        sViewsWithIds.put(R.id.price_details_layout, 13);
        sViewsWithIds.put(R.id.exchange_note, 14);
        sViewsWithIds.put(R.id.coupon_layout, 15);
        sViewsWithIds.put(R.id.coupon_code_text, 16);
        sViewsWithIds.put(R.id.coupon_expiry_text, 17);
        sViewsWithIds.put(R.id.copy_coupon_button, 18);
        sViewsWithIds.put(R.id.convenience_text, 19);
        sViewsWithIds.put(R.id.rating_layout, 20);
        sViewsWithIds.put(R.id.rating_text, 21);
        sViewsWithIds.put(R.id.duration_layout, 22);
        sViewsWithIds.put(R.id.duration_text, 23);
        sViewsWithIds.put(R.id.duration_value, 24);
        sViewsWithIds.put(R.id.product_details_layout, 25);
        sViewsWithIds.put(R.id.warranty_text, 26);
        sViewsWithIds.put(R.id.capacity_text, 27);
        sViewsWithIds.put(R.id.product_details_divider, 28);
        sViewsWithIds.put(R.id.notes_list, 29);
        sViewsWithIds.put(R.id.description_layout, 30);
        sViewsWithIds.put(R.id.description_web_view, 31);
        sViewsWithIds.put(R.id.read_more_toggle, 32);
        sViewsWithIds.put(R.id.meta_include_layout, 33);
        sViewsWithIds.put(R.id.meta_include_list, 34);
        sViewsWithIds.put(R.id.include_layout, 35);
        sViewsWithIds.put(R.id.include_list, 36);
        sViewsWithIds.put(R.id.view_included_button, 37);
        sViewsWithIds.put(R.id.video_layout, 38);
        sViewsWithIds.put(R.id.video_title, 39);
        sViewsWithIds.put(R.id.video_thumbnail, 40);
        sViewsWithIds.put(R.id.video_play_button, 41);
        sViewsWithIds.put(R.id.guarantee_layout, 42);
        sViewsWithIds.put(R.id.guarantee_title, 43);
        sViewsWithIds.put(R.id.guarantee_list, 44);
        sViewsWithIds.put(R.id.meta_content_list, 45);
        sViewsWithIds.put(R.id.faq_layout, 46);
        sViewsWithIds.put(R.id.faq_title, 47);
        sViewsWithIds.put(R.id.faq_list, 48);
        sViewsWithIds.put(R.id.view_all_faqs, 49);
    }
    /**
     * Starts at -1 so this binding reports pending work before its first rebind, whatever the
     * state of reviews.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout serviceDetailsLayout;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout regularPriceLayout;
    @NonNull
    public final android.widget.TextView discountedPrice;
    @NonNull
    public final android.widget.TextView strikePrice;
    @NonNull
    public final android.widget.TextView savingsText;
    @NonNull
    public final android.widget.LinearLayout memberPriceLayout;
    @NonNull
    public final android.widget.TextView memberPrice;
    @NonNull
    public final android.widget.TextView memberExchangeNote;
    @NonNull
    public final android.widget.TextView nonMemberPrice;
    @NonNull
    public final android.widget.TextView nonMemberPriceNote;
    @NonNull
    public final android.widget.LinearLayout priceDetailsLayout;
    @NonNull
    public final android.widget.TextView exchangeNote;
    @NonNull
    public final android.widget.LinearLayout couponLayout;
    @NonNull
    public final android.widget.TextView couponCodeText;
    @NonNull
    public final android.widget.TextView couponExpiryText;
    @NonNull
    public final android.widget.TextView copyCouponButton;
    @NonNull
    public final android.widget.TextView convenienceText;
    @NonNull
    public final android.widget.LinearLayout ratingLayout;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.LinearLayout durationLayout;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView durationValue;
    @NonNull
    public final android.widget.LinearLayout productDetailsLayout;
    @NonNull
    public final android.widget.TextView warrantyText;
    @NonNull
    public final android.widget.TextView capacityText;
    /**
     * Typed as a plain View, so any view class works in the layout at this id.
     */
    @NonNull
    public final android.view.View productDetailsDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notesList;
    @NonNull
    public final android.widget.LinearLayout descriptionLayout;
    /**
     * The description is shown in a WebView rather than a TextView; the binding only keeps the
     * reference.
     */
    @NonNull
    public final android.webkit.WebView descriptionWebView;
    @NonNull
    public final android.widget.TextView readMoreToggle;
    @NonNull
    public final android.widget.LinearLayout metaIncludeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView metaIncludeList;
    @NonNull
    public final android.widget.LinearLayout includeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView includeList;
    @NonNull
    public final android.widget.TextView viewIncludedButton;
    @NonNull
    public final android.widget.LinearLayout videoLayout;
    @NonNull
    public final android.widget.TextView videoTitle;
    @NonNull
    public final android.widget.ImageView videoThumbnail;
    /**
     * Cast to AppCompatImageView, so the layout must declare that class or a subclass at this id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoPlayButton;
    @NonNull
    public final android.widget.LinearLayout guaranteeLayout;
    @NonNull
    public final android.widget.TextView guaranteeTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView guaranteeList;
    /**
     * Parent of the reviews include; it has no id entry and is read from slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout metaContentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView metaContentList;
    @NonNull
    public final android.widget.LinearLayout faqLayout;
    @NonNull
    public final android.widget.TextView faqTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqList;
    @NonNull
    public final android.widget.TextView viewAllFaqs;
    /**
     * The binding of the included reviews layout, not a view; mapBindings puts it in slot 2 from
     * the sIncludes entry.
     */
    @NonNull
    public final LayServiceDetailReviewsBinding reviews;

    public LayContentNewServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots: root, include parent, reviews binding and 47 id-mapped views. This must match
        // the size given to IncludedLayouts and cover the highest slot read below, 49.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    public LayContentNewServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument reserves one local field slot for observed objects; the other
        // bindings here pass 0.
        super(bindingComponent, root, 1);
        // Slots are read in table order, not field order: the root at 0, the include parent at 1,
        // reviews at 2, then ids from 3. For example, bindings[29] is notes_list because
        // sViewsWithIds maps that id to 29.
        this.serviceDetailsLayout = (android.widget.LinearLayout) bindings[0];
        this.priceLayout = (android.widget.LinearLayout) bindings[3];
        this.regularPriceLayout = (android.widget.LinearLayout) bindings[4];
        this.discountedPrice = (android.widget.TextView) bindings[5];
        this.strikePrice = (android.widget.TextView) bindings[6];
        this.savingsText = (android.widget.TextView) bindings[7];
        this.memberPriceLayout = (android.widget.LinearLayout) bindings[8];
        this.memberPrice = (android.widget.TextView) bindings[9];
        this.memberExchangeNote = (android.widget.TextView) bindings[10];
        this.nonMemberPrice = (android.widget.TextView) bindings[11];
        this.nonMemberPriceNote = (android.widget.TextView) bindings[12];
        this.priceDetailsLayout = (android.widget.LinearLayout) bindings[13];
        this.exchangeNote = (android.widget.TextView) bindings[14];
        this.couponLayout = (android.widget.LinearLayout) bindings[15];
        this.couponCodeText = (android.widget.TextView) bindings[16];
        this.couponExpiryText = (android.widget.TextView) bindings[17];
        this.copyCouponButton = (android.widget.TextView) bindings[18];
        this.convenienceText = (android.widget.TextView) bindings[19];
        this.ratingLayout = (android.widget.LinearLayout) bindings[20];
        this.ratingText = (android.widget.TextView) bindings[21];
        this.durationLayout = (android.widget.LinearLayout) bindings[22];
        this.durationText = (android.widget.TextView) bindings[23];
        this.durationValue = (android.widget.TextView) bindings[24];
        this.productDetailsLayout = (android.widget.LinearLayout) bindings[25];
        this.warrantyText = (android.widget.TextView) bindings[26];
        this.capacityText = (android.widget.TextView) bindings[27];
        // Read as a plain View to match the field's type.
        this.productDetailsDivider = (android.view.View) bindings[28];
        this.notesList = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.descriptionLayout = (android.widget.LinearLayout) bindings[30];
        this.descriptionWebView = (android.webkit.WebView) bindings[31];
        this.readMoreToggle = (android.widget.TextView) bindings[32];
        this.metaIncludeLayout = (android.widget.LinearLayout) bindings[33];
        this.metaIncludeList = (androidx.recyclerview.widget.RecyclerView) bindings[34];
        this.includeLayout = (android.widget.LinearLayout) bindings[35];
        this.includeList = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        this.viewIncludedButton = (android.widget.TextView) bindings[37];
        this.videoLayout = (android.widget.LinearLayout) bindings[38];
        this.videoTitle = (android.widget.TextView) bindings[39];
        this.videoThumbnail = (android.widget.ImageView) bindings[40];
        this.videoPlayButton = (androidx.appcompat.widget.AppCompatImageView) bindings[41];
        this.guaranteeLayout = (android.widget.LinearLayout) bindings[42];
        this.guaranteeTitle = (android.widget.TextView) bindings[43];
        this.guaranteeList = (androidx.recyclerview.widget.RecyclerView) bindings[44];
        // Slot 1 is the include parent named in sIncludes, not an id-mapped view.
        this.metaContentLayout = (android.widget.LinearLayout) bindings[1];
        this.metaContentList = (androidx.recyclerview.widget.RecyclerView) bindings[45];
        this.faqLayout = (android.widget.LinearLayout) bindings[46];
        this.faqTitle = (android.widget.TextView) bindings[47];
        this.faqList = (androidx.recyclerview.widget.RecyclerView) bindings[48];
        this.viewAllFaqs = (android.widget.TextView) bindings[49];
        // Slot 2 holds the nested binding object that mapBindings created for the include.
        this.reviews = (LayServiceDetailReviewsBinding) bindings[2];
        // Makes this binding the container of reviews, so rebind requests from reviews are carried
        // out in this binding's rebind pass rather than scheduled on their own.
        setContainedBinding(this.reviews);
        // Clears the root's tag so no binding tag stays on the view after mapping.
        this.serviceDetailsLayout.setTag(null);
        setRootTag(root);
        // Must come after reviews is assigned, because invalidateAll calls reviews.invalidateAll;
        // called earlier, it would hit a null field.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock, while reviews is executed outside it.
            mDirtyFlags = 0L;
        }
        // Runs any pending bindings of reviews in the same pass, so the nested layout updates
        // together with this one.
        executeBindingsOn(reviews);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates reviews first, then schedules this binding, whose executeBindings in turn
        // executes reviews.
        reviews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in reviews counts as pending here, so a caller waiting for this to turn
        // false also waits for the nested layout.
        if (reviews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, reporting that no variable is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so this never asks for a rebind.
        return false;
    }
}

/*
 * Binds the service list screen: eighteen id-bearing views are cast into fields, and four sections
 * are wrapped in small holder objects that keep a section's container next to its header and list.
 * The first constructor gathers the views into a 19-slot array through mapBindings; the second
 * unpacks slots 6 to 15 into PromiseViews, BlogViews, FaqViews and TestimonialViews and the rest
 * into plain fields. As in the other bindings, mDirtyFlags carries the one dirty bit that
 * invalidateAll sets and executeBindings clears. No layout variables or observable fields exist,
 * so executeBindings sets no view property.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;

/** Binding of activity_service_list: the apartment's banners, services, promises, blogs, FAQ, testimonials and cart bar. */
public class ActivityServiceListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 18; section ids come in runs, for example promise container, header
     * and list at 6, 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_app_bar, 1);
        sViewsWithIds.put(R.id.text_view_apartment_name, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.text_view_location, 4);
        sViewsWithIds.put(R.id.services_list, 5);
        sViewsWithIds.put(R.id.pitstop_promise_container, 6);
        sViewsWithIds.put(R.id.promise_header, 7);
        sViewsWithIds.put(R.id.rv_pitstop_promises, 8);
        sViewsWithIds.put(R.id.blog_container, 9);
        sViewsWithIds.put(R.id.rv_blog, 10);
        sViewsWithIds.put(R.id.faq_container, 11);
        sViewsWithIds.put(R.id.tv_faq, 12);
        sViewsWithIds.put(R.id.rv_faq, 13);
        sViewsWithIds.put(R.id.testimonial_container, 14);
        sViewsWithIds.put(R.id.rv_testimonal_on_slider, 15);
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(R.id.full_service_options, 17);
        sViewsWithIds.put(R.id.btn_view_cart, 18);
    }
    /**
     * -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout parentLayout;
    public final Toolbar topAppBar;
    public final TextView textViewApartmentName;
    public final CustomViewPager viewPager;
    public final TextView textViewLocation;
    public final RecyclerView servicesList;
    /**
     * Holder for slots 6 to 8, built once in the constructor and never replaced since the field is
     * final.
     */
    public final PromiseViews pitstopPromiseContainer;
    public final BlogViews blogLayout;
    public final FaqViews faqLayout;
    public final TestimonialViews testimonialLayout;
    public final CardView cardView;
    public final LinearLayout fullServiceOptions;
    public final Button btnViewCart;

    public ActivityServiceListBinding(DataBindingComponent bindingComponent, View root) {
        // 19 = 18 table entries + the root; the highest slot read is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topAppBar = (Toolbar) bindings[1];
        this.textViewApartmentName = (TextView) bindings[2];
        this.viewPager = (CustomViewPager) bindings[3];
        this.textViewLocation = (TextView) bindings[4];
        this.servicesList = (RecyclerView) bindings[5];
        // Argument order must match the holder constructors: container first, then header if any,
        // then list. Swapping slots 7 and 8 would throw ClassCastException, as a TextView is not a
        // RecyclerView.
        this.pitstopPromiseContainer = new PromiseViews((LinearLayout) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8]);
        this.blogLayout = new BlogViews((LinearLayout) bindings[9], (RecyclerView) bindings[10]);
        // Same three-part shape as PromiseViews: container at 11, title at 12, questions list at
        // 13.
        this.faqLayout = new FaqViews((LinearLayout) bindings[11], (TextView) bindings[12], (RecyclerView) bindings[13]);
        this.testimonialLayout = new TestimonialViews((LinearLayout) bindings[14], (RecyclerView) bindings[15]);
        this.cardView = (CardView) bindings[16];
        this.fullServiceOptions = (LinearLayout) bindings[17];
        this.btnViewCart = (Button) bindings[18];
        // Root assigned last; order among these final fields doesn't matter, as all are set before
        // the constructor returns.
        this.parentLayout = (CoordinatorLayout) bindings[0];
        // Tag cleared only after mapping, which reads tags to locate views.
        this.parentLayout.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /** The promises section: its header and list. */
    public static final class PromiseViews {
        public final LinearLayout promiseContainer;
        public final TextView promiseHeader;
        public final RecyclerView rvPitstopPromises;

        /**
         * Package-private, so only code in this package builds the holder; arguments are stored as
         * given, nulls included.
         */
        PromiseViews(LinearLayout promiseContainer, TextView promiseHeader, RecyclerView rvPitstopPromises) {
            this.promiseContainer = promiseContainer;
            this.promiseHeader = promiseHeader;
            this.rvPitstopPromises = rvPitstopPromises;
        }
    }

    /** The blogs section. */
    public static final class BlogViews {
        public final LinearLayout blogContainer;
        public final RecyclerView rvBlog;

        /**
         * Two-view holder: container then list, matching slots 9 and 10.
         */
        BlogViews(LinearLayout blogContainer, RecyclerView rvBlog) {
            this.blogContainer = blogContainer;
            this.rvBlog = rvBlog;
        }
    }

    /** The FAQ section: its title and questions. */
    public static final class FaqViews {
        public final LinearLayout faqContainer;
        public final TextView tvFaq;
        public final RecyclerView rvFaq;

        /**
         * Container, title, list, in that order, matching slots 11 to 13.
         */
        FaqViews(LinearLayout faqContainer, TextView tvFaq, RecyclerView rvFaq) {
            this.faqContainer = faqContainer;
            this.tvFaq = tvFaq;
            this.rvFaq = rvFaq;
        }
    }

    /** The testimonials section. */
    public static final class TestimonialViews {
        public final LinearLayout testimonialContainer;
        public final RecyclerView rvTestimonalOnSlider;

        /**
         * Container then slider list, slots 14 and 15.
         */
        TestimonialViews(LinearLayout testimonialContainer, RecyclerView rvTestimonalOnSlider) {
            this.testimonialContainer = testimonialContainer;
            this.rvTestimonalOnSlider = rvTestimonalOnSlider;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        // Sets just bit 0; the -1 from construction is overwritten, not combined.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Nonzero means invalidateAll ran since the last executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success, though nothing is kept.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

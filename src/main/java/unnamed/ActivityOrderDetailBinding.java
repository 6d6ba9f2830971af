/*
 * Binds an order detail screen made of eight included layout bindings and twenty-five directly
 * mapped views, none of them with binding expressions. mapBindings fills thirty-five slots: slot 0
 * is the root, whose no-internet include lands in slot 2; slot 1 is the content container, whose
 * seven includes land in slots 3 to 9; ids in the table take slots 10 to 34. The constructor
 * registers each included binding as contained. setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding first, then all eight includes
 * in one fixed order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_order_detail: an order's detail: summary, status, actions, timeline, media, reports, payments, policy and refund. */
public class ActivityOrderDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 35 matches the slot count; entry 0 describes the include under the root and entry 1
        // those under the content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
                new String[]{"lay_no_internet"},
                new int[]{2},
                new int[]{R.layout.lay_no_internet});
        // The three arrays line up by position, e.g. the fourth name, lay_payment_details, goes to
        // slot 6 with R.layout.lay_payment_details and ends up as paymentsPart.
        sIncludes.setIncludes(1,
                new String[]{"lay_order_detail_summary_part", "lay_order_detail_recent_activity_part", "lay_advisor", "lay_payment_details", "lay_cancellation_reschedule_policy", "lay_order_detail_refer", "lay_refund_details"},
                new int[]{3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.lay_order_detail_summary_part, R.layout.lay_order_detail_recent_activity_part, R.layout.lay_advisor, R.layout.lay_payment_details, R.layout.lay_cancellation_reschedule_policy, R.layout.lay_order_detail_refer, R.layout.lay_refund_details});
        // Ids start at 10 because slots 0 to 9 are the root, the content container and the eight
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.live_actions_layout, 13);
        sViewsWithIds.put(R.id.reschedule_cancel_layout, 14);
        sViewsWithIds.put(R.id.reschedule_button, 15);
        sViewsWithIds.put(R.id.cancel_button, 16);
        sViewsWithIds.put(R.id.help_button, 17);
        sViewsWithIds.put(R.id.rate_hint_text, 18);
        sViewsWithIds.put(R.id.rating_bar, 19);
        sViewsWithIds.put(R.id.rating_text, 20);
        sViewsWithIds.put(R.id.feedback_button, 21);
        sViewsWithIds.put(R.id.invoice_layout, 22);
        sViewsWithIds.put(R.id.invoice_button, 23);
        sViewsWithIds.put(R.id.timeline_recycler, 24);
        sViewsWithIds.put(R.id.images_title, 25);
        sViewsWithIds.put(R.id.images_divider, 26);
        sViewsWithIds.put(R.id.images_recycler, 27);
        sViewsWithIds.put(R.id.images_space, 28);
        sViewsWithIds.put(R.id.videos_title, 29);
        sViewsWithIds.put(R.id.videos_divider, 30);
        sViewsWithIds.put(R.id.videos_recycler, 31);
        sViewsWithIds.put(R.id.reports_title, 32);
        sViewsWithIds.put(R.id.reports_divider, 33);
        sViewsWithIds.put(R.id.reports_recycler, 34);
    }
    /**
     * Starts fully set; invalidateAll narrows it to 0x100 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * The included bindings below are stored as binding objects, so their views are reached
     * through them.
     */
    public final LayNoInternetBinding noInternet;
    public final LayOrderDetailSummaryPartBinding summaryPart;
    /**
     * Holds the lay_order_detail_recent_activity_part binding from slot 4.
     */
    public final LayOrderDetailRecentActivityPartBinding statusPart;
    public final LayAdvisorBinding advisorPart;
    public final LayPaymentDetailsBinding paymentsPart;
    public final LayCancellationReschedulePolicyBinding policyPart;
    public final LayOrderDetailReferBinding referPart;
    public final LayRefundDetailsBinding refundPart;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout liveActionsLayout;
    public final LinearLayout rescheduleCancelLayout;
    public final Button rescheduleButton;
    public final Button cancelButton;
    public final Button helpButton;
    public final TextView rateHintText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final Button feedbackButton;
    public final LinearLayout invoiceLayout;
    public final Button invoiceButton;
    public final RecyclerView timelineRecycler;
    public final TextView imagesTitle;
    public final View imagesDivider;
    public final RecyclerView imagesRecycler;
    public final View imagesSpace;
    public final TextView videosTitle;
    public final View videosDivider;
    public final RecyclerView videosRecycler;
    public final TextView reportsTitle;
    public final View reportsDivider;
    public final RecyclerView reportsRecycler;

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 35 slots for indexes 0 to 34; a new mapped id needs this count and the IncludedLayouts
        // size raised together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots are reserved; invalidateAll uses bit 8 (0x100), the next bit
        // above them.
        super(bindingComponent, root, 8);
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapping tags on the root and content container are cleared right after each is read.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noInternet = (LayNoInternetBinding) bindings[2];
        // Each include is registered as it is assigned, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.noInternet);
        this.summaryPart = (LayOrderDetailSummaryPartBinding) bindings[3];
        setContainedBinding(this.summaryPart);
        this.statusPart = (LayOrderDetailRecentActivityPartBinding) bindings[4];
        setContainedBinding(this.statusPart);
        this.advisorPart = (LayAdvisorBinding) bindings[5];
        setContainedBinding(this.advisorPart);
        this.paymentsPart = (LayPaymentDetailsBinding) bindings[6];
        setContainedBinding(this.paymentsPart);
        this.policyPart = (LayCancellationReschedulePolicyBinding) bindings[7];
        setContainedBinding(this.policyPart);
        this.referPart = (LayOrderDetailReferBinding) bindings[8];
        setContainedBinding(this.referPart);
        this.refundPart = (LayRefundDetailsBinding) bindings[9];
        setContainedBinding(this.refundPart);
        this.toolbar = (Toolbar) bindings[10];
        this.toolbarTitle = (TextView) bindings[11];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[12];
        this.liveActionsLayout = (LinearLayout) bindings[13];
        this.rescheduleCancelLayout = (LinearLayout) bindings[14];
        this.rescheduleButton = (Button) bindings[15];
        this.cancelButton = (Button) bindings[16];
        this.helpButton = (Button) bindings[17];
        this.rateHintText = (TextView) bindings[18];
        this.ratingBar = (RatingBar) bindings[19];
        this.ratingText = (TextView) bindings[20];
        this.feedbackButton = (Button) bindings[21];
        this.invoiceLayout = (LinearLayout) bindings[22];
        this.invoiceButton = (Button) bindings[23];
        this.timelineRecycler = (RecyclerView) bindings[24];
        this.imagesTitle = (TextView) bindings[25];
        // Dividers and the spacer are typed as plain View, so any view class in the layout
        // satisfies the cast.
        this.imagesDivider = (View) bindings[26];
        this.imagesRecycler = (RecyclerView) bindings[27];
        this.imagesSpace = (View) bindings[28];
        this.videosTitle = (TextView) bindings[29];
        this.videosDivider = (View) bindings[30];
        this.videosRecycler = (RecyclerView) bindings[31];
        this.reportsTitle = (TextView) bindings[32];
        this.reportsDivider = (View) bindings[33];
        this.reportsRecycler = (RecyclerView) bindings[34];
        // Stores the binding as the root's tag so it can be found from the view.
        setRootTag(root);
        // Runs last because invalidateAll dereferences all eight included bindings, which would
        // still be null earlier.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent is set first, then each part, so every include observes under the same owner;
        // a new include needs a line here too.
        super.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        summaryPart.setLifecycleOwner(lifecycleOwner);
        statusPart.setLifecycleOwner(lifecycleOwner);
        advisorPart.setLifecycleOwner(lifecycleOwner);
        paymentsPart.setLifecycleOwner(lifecycleOwner);
        policyPart.setLifecycleOwner(lifecycleOwner);
        referPart.setLifecycleOwner(lifecycleOwner);
        refundPart.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the nested passes, so an invalidation during them is not wiped out.
            mDirtyFlags = 0L;
        }
        // Runs each include's pending bindings in declaration order; this layout has no
        // expressions of its own.
        ViewDataBinding.executeBindingsOn(noInternet);
        ViewDataBinding.executeBindingsOn(summaryPart);
        ViewDataBinding.executeBindingsOn(statusPart);
        ViewDataBinding.executeBindingsOn(advisorPart);
        ViewDataBinding.executeBindingsOn(paymentsPart);
        ViewDataBinding.executeBindingsOn(policyPart);
        ViewDataBinding.executeBindingsOn(referPart);
        ViewDataBinding.executeBindingsOn(refundPart);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x100 instead of OR-ing it in, so any other bits set before are replaced.
            mDirtyFlags = 0x100L;
        }
        // All eight parts are invalidated before requestRebind, so the single scheduled pass finds
        // every binding dirty.
        noInternet.invalidateAll();
        summaryPart.invalidateAll();
        statusPart.invalidateAll();
        advisorPart.invalidateAll();
        paymentsPart.invalidateAll();
        policyPart.invalidateAll();
        referPart.invalidateAll();
        refundPart.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits at the first include with pending work, in declaration order; false only
        // when this flag and all eight includes report nothing pending.
        return noInternet.hasPendingBindings() || summaryPart.hasPendingBindings() || statusPart.hasPendingBindings() || advisorPart.hasPendingBindings() || paymentsPart.hasPendingBindings() || policyPart.hasPendingBindings() || referPart.hasPendingBindings() || refundPart.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no tracked field change marks the binding dirty.
        return false;
    }
}

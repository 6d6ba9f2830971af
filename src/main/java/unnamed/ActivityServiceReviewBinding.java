/*
 * Resolves the review screen's eleven id-bearing views and its root into typed fields, once, at
 * construction. mapBindings fills a 12-slot array keyed by sViewsWithIds; the array constructor
 * casts each slot, drops the root's tag, stores the binding on the root and calls invalidateAll.
 * The dirty flag mDirtyFlags is guarded by the object's monitor and goes to 1 after invalidateAll
 * and 0 after executeBindings. setVariable rejects every variable and onFieldChange observes
 * nothing, so the binding never writes to a view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_service_review: a service's reviews page: the toolbar, the reviews, the price with add to cart, and the checkout row. */
public class ActivityServiceReviewBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide where each view lands in bindings; for example btn_checkout at 10 is
     * read back as btnCheckout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_reviews, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.ll_fas_tag_proceed, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_mrp, 6);
        sViewsWithIds.put(R.id.btn_add_to_cart, 7);
        sViewsWithIds.put(R.id.fl_checkout, 8);
        sViewsWithIds.put(R.id.tv_cart_count, 9);
        sViewsWithIds.put(R.id.btn_checkout, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
    }
    /**
     * Nonzero from the start; the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView rvReviews;
    public final android.widget.ImageView ivBanner;
    public final android.widget.LinearLayout llFasTagProceed;
    public final android.widget.TextView tvTotal;
    public final android.widget.TextView tvMrp;
    public final android.widget.Button btnAddToCart;
    public final android.widget.FrameLayout flCheckout;
    public final android.widget.TextView tvCartCount;
    public final android.widget.Button btnCheckout;
    public final android.widget.Button btnProceed;
    public final android.widget.LinearLayout mboundView0;

    public ActivityServiceReviewBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots = root + 11 ids; bindings[11] is the highest read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityServiceReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0).
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.rvReviews = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Cast to ImageView; a different view type under iv_banner throws ClassCastException here.
        this.ivBanner = (android.widget.ImageView) bindings[3];
        this.llFasTagProceed = (android.widget.LinearLayout) bindings[4];
        this.tvTotal = (android.widget.TextView) bindings[5];
        this.tvMrp = (android.widget.TextView) bindings[6];
        this.btnAddToCart = (android.widget.Button) bindings[7];
        this.flCheckout = (android.widget.FrameLayout) bindings[8];
        this.tvCartCount = (android.widget.TextView) bindings[9];
        this.btnCheckout = (android.widget.Button) bindings[10];
        this.btnProceed = (android.widget.Button) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared only now, after mapBindings has read the tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first executeBindings; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is recognised, so the value is ignored.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }
}

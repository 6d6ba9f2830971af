/*
 * Holds a service's rating views under a root LinearLayout. A breakdown layout has a RatingBar,
 * rating value and total texts, and one ProgressBar per star from five to one; a reviews layout
 * has a RecyclerView and a view-all text. ViewDataBinding.mapBindings fills a thirteen-slot array,
 * with the root at 0 and the twelve mapped ids at 1 to 12, and the long constructor casts each
 * slot to its field. No data is bound, so the binding cycle only sets and clears mDirtyFlags under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_service_ratings_rivew: a service's rating, the count of each star and its first reviews. */
public class LayServiceRatingsRivewBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_breakdown_layout, 1);
        sViewsWithIds.put(R.id.rating_bar, 2);
        sViewsWithIds.put(R.id.rating_value_text, 3);
        sViewsWithIds.put(R.id.total_ratings_text, 4);
        // The star bars take slots 5 to 9 in descending order, so five_star_progress is 5 and
        // one_star_progress is 9.
        sViewsWithIds.put(R.id.five_star_progress, 5);
        sViewsWithIds.put(R.id.four_star_progress, 6);
        sViewsWithIds.put(R.id.three_star_progress, 7);
        sViewsWithIds.put(R.id.two_star_progress, 8);
        sViewsWithIds.put(R.id.one_star_progress, 9);
        sViewsWithIds.put(R.id.reviews_layout, 10);
        sViewsWithIds.put(R.id.reviews_recycler_view, 11);
        sViewsWithIds.put(R.id.view_all_reviews, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout ratingsReview;
    public final LinearLayout ratingBreakdownLayout;
    public final RatingBar ratingBar;
    public final TextView ratingValueText;
    public final TextView totalRatingsText;
    public final ProgressBar fiveStarProgress;
    public final ProgressBar fourStarProgress;
    public final ProgressBar threeStarProgress;
    public final ProgressBar twoStarProgress;
    public final ProgressBar oneStarProgress;
    public final LinearLayout reviewsLayout;
    public final RecyclerView reviewsRecyclerView;
    public final TextView viewAllReviews;

    public LayServiceRatingsRivewBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the root plus twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayServiceRatingsRivewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ratingBreakdownLayout = (LinearLayout) bindings[1];
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingValueText = (TextView) bindings[3];
        this.totalRatingsText = (TextView) bindings[4];
        this.fiveStarProgress = (ProgressBar) bindings[5];
        this.fourStarProgress = (ProgressBar) bindings[6];
        this.threeStarProgress = (ProgressBar) bindings[7];
        this.twoStarProgress = (ProgressBar) bindings[8];
        this.oneStarProgress = (ProgressBar) bindings[9];
        this.reviewsLayout = (LinearLayout) bindings[10];
        this.reviewsRecyclerView = (RecyclerView) bindings[11];
        this.viewAllReviews = (TextView) bindings[12];
        // The root comes from slot 0 and is assigned after the children; setTag(null) needs it set
        // first.
        this.ratingsReview = (LinearLayout) bindings[0];
        this.ratingsReview.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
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
            // Any nonzero value, including the initial -1, reports pending work.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }
}

/*
 * Holds the views of a ratings section under a root LinearLayout. These are a summary layout with
 * the average rating and rating count, five label and ProgressBar pairs from excellent to worst, a
 * review RecyclerView and a view-all text. The short constructor has ViewDataBinding.mapBindings
 * fill a sixteen-slot array, with the root at 0 and the fifteen mapped ids at 1 to 15, and the
 * long constructor casts each slot to its field. No data is bound: invalidateAll sets the dirty
 * flag and schedules a pass, and executeBindings clears it. setVariable returns false for every
 * variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_service_detail_reviews: the rating summary of a service and its first reviews. */
public class LayServiceDetailReviewsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order: rating_summary_layout is 1, average_rating 2 and
        // rating_count 3, then each label precedes its bar, so excellent_label is 4 and
        // excellent_progress 5.
        sViewsWithIds.put(R.id.rating_summary_layout, 1);
        sViewsWithIds.put(R.id.average_rating, 2);
        sViewsWithIds.put(R.id.rating_count, 3);
        sViewsWithIds.put(R.id.excellent_label, 4);
        sViewsWithIds.put(R.id.excellent_progress, 5);
        sViewsWithIds.put(R.id.good_label, 6);
        sViewsWithIds.put(R.id.good_progress, 7);
        sViewsWithIds.put(R.id.average_label, 8);
        sViewsWithIds.put(R.id.average_progress, 9);
        sViewsWithIds.put(R.id.poor_label, 10);
        sViewsWithIds.put(R.id.poor_progress, 11);
        sViewsWithIds.put(R.id.worst_label, 12);
        sViewsWithIds.put(R.id.worst_progress, 13);
        sViewsWithIds.put(R.id.review_list, 14);
        sViewsWithIds.put(R.id.view_all_reviews, 15);
    }
    /**
     * Starts with every bit set; nonzero means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout ratingsLayout;
    @NonNull
    public final android.widget.LinearLayout ratingSummaryLayout;
    @NonNull
    public final android.widget.TextView averageRating;
    @NonNull
    public final android.widget.TextView ratingCount;
    @NonNull
    public final android.widget.TextView excellentLabel;
    @NonNull
    public final android.widget.ProgressBar excellentProgress;
    @NonNull
    public final android.widget.TextView goodLabel;
    @NonNull
    public final android.widget.ProgressBar goodProgress;
    @NonNull
    public final android.widget.TextView averageLabel;
    @NonNull
    public final android.widget.ProgressBar averageProgress;
    @NonNull
    public final android.widget.TextView poorLabel;
    @NonNull
    public final android.widget.ProgressBar poorProgress;
    @NonNull
    public final android.widget.TextView worstLabel;
    @NonNull
    public final android.widget.ProgressBar worstProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewList;
    @NonNull
    public final android.widget.TextView viewAllReviews;

    public LayServiceDetailReviewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LayServiceDetailReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the mapped views follow at the numbers sViewsWithIds gave them.
        this.ratingsLayout = (android.widget.LinearLayout) bindings[0];
        this.ratingSummaryLayout = (android.widget.LinearLayout) bindings[1];
        this.averageRating = (android.widget.TextView) bindings[2];
        this.ratingCount = (android.widget.TextView) bindings[3];
        this.excellentLabel = (android.widget.TextView) bindings[4];
        this.excellentProgress = (android.widget.ProgressBar) bindings[5];
        this.goodLabel = (android.widget.TextView) bindings[6];
        this.goodProgress = (android.widget.ProgressBar) bindings[7];
        this.averageLabel = (android.widget.TextView) bindings[8];
        this.averageProgress = (android.widget.ProgressBar) bindings[9];
        this.poorLabel = (android.widget.TextView) bindings[10];
        this.poorProgress = (android.widget.ProgressBar) bindings[11];
        this.worstLabel = (android.widget.TextView) bindings[12];
        this.worstProgress = (android.widget.ProgressBar) bindings[13];
        this.reviewList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.viewAllReviews = (android.widget.TextView) bindings[15];
        // Done after ratingsLayout is assigned, since it dereferences that field.
        this.ratingsLayout.setTag(null);
        setRootTag(root);
        // Final step: sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells callers the id was not handled; nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

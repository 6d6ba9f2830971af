/*
 * Holds the two views of a ratings-and-reviews layout, a content LinearLayout and the reviews
 * RecyclerView, for a concrete subclass that passes them to its constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

public abstract class AbstractRatingReviewsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView reviewsRecyclerView;

    /**
     * The views are set once here and never reassigned.
     */
    protected AbstractRatingReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView reviewsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.reviewsRecyclerView = reviewsRecyclerView;
    }
}

/*
 * Abstract binding base that adds references to eight views on top of
 * ProgressPlaceholderLayoutBinding. These include an image, a guideline, a Facebook shimmer
 * container and several text views. A generated subclass locates the views and hands them to the
 * constructor, and each field is final and assigned once there.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenviro.pitstopcustomerapp.R;

public abstract class ShimmerLoadingBindingBase extends ProgressPlaceholderLayoutBinding {
    public final AppCompatImageView image;
    public final Guideline guideline2;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout shimmerDot;
    public final TextView placeName;
    public final TextView rating;
    public final TextView reviewCount;
    public final FrameLayout pageGuidelineBottom;

    protected ShimmerLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, Guideline guideline2, ShimmerFrameLayout shimmerLayout, ConstraintLayout shimmerDot, TextView placeName, TextView rating, TextView reviewCount, FrameLayout pageGuidelineBottom) {
        // The three base arguments go up to the superclass before any view field is stored. Each
        // view reference is then kept exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.guideline2 = guideline2;
        this.shimmerLayout = shimmerLayout;
        this.shimmerDot = shimmerDot;
        this.placeName = placeName;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.pageGuidelineBottom = pageGuidelineBottom;
    }
}

/*
 * A data-binding base class for a shimmer placeholder layout that keeps one view reference, the
 * ShimmerFrameLayout. The binding component, root view and local field count go to
 * ViewDataBinding. The other views in the layout arrive as constructor arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appointmentItemToday, Guideline appointmentItemTopPadding,
            ShimmerFrameLayout shimmerLayout, ConstraintLayout appointmentItemWrapper,
            TextView appointmentPlace, TextView appointmentPrice, TextView appointmentTime,
            FrameLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}

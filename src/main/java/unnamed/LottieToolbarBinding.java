/*
 * Abstract data-binding class that keeps direct references to the views of a toolbar screen with a
 * Lottie loading animation. Callers reach the container, logo, cart-summary header, nested
 * empty-state binding, animation, content layout, toolbar and title without looking views up. The
 * constructor passes obj, view and i to ViewDataBinding, then assigns each field once, so the
 * references cannot change later.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LottieToolbarBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatImageView logoImage;
    public final CartSummaryLayout headerLayout;
    /**
     * This is a nested binding, not a View. Its own fields give access to the empty-state views.
     */
    public final EmptyLayoutBinding2 emptyLayout;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    public LottieToolbarBinding(Object obj, View view, int i,
                                   AppBarLayout appBarLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout,
                                   AppCompatImageView appCompatImageView, CartSummaryLayout cartSummaryLayout,
                                   EmptyLayoutBinding2 emptyLayoutBinding, LottieAnimationView lottieAnimationView,
                                   LinearLayout linearLayout, Toolbar toolbar, TextView textView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.logoImage = appCompatImageView;
        this.headerLayout = cartSummaryLayout;
        this.emptyLayout = emptyLayoutBinding;
        this.loadingAnimation = lottieAnimationView;
        this.contentLayout = linearLayout;
        this.toolbar = toolbar;
        this.titleText = textView;
    }
}

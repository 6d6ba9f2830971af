/*
 * Data-binding base class that holds typed references to views of one fragment layout: cards,
 * image views, linear and constraint layouts, nine RecyclerViews, a tab layout with a custom
 * pager, progress indicators, a Lottie animation and text views. The generated subclass passes
 * every view positionally to the constructor. The constructor keeps some of them in public final
 * fields and forwards the binding component, root and local field count to ViewDataBinding. Each
 * field is assigned exactly once, so a reference never changes for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
  
  /**
   * Filled from the argument after extraImageView, so swapping those two same-typed arguments
   * still compiles but binds the wrong view.
   */
  public final AppCompatImageView fourthImageView;

  public final AppCompatImageView thirdImageView;

  public final RecyclerView recyclerView9;

  public final SegmentedProgressBar segmentedProgressBar;

  /**
   * textView1 to textView6 take the TextView arguments in order and skip extraTextView1 to
   * extraTextView5, which sit between them.
   */
  public final TextView textView5;

  /**
   * recyclerView1 to recyclerView9 are consecutive constructor arguments, and all nine are stored
   * in that order.
   */
  public final RecyclerView recyclerView1;

  public final TextView textView2;

  /**
   * Comes from the argument right after appBarLayout, which gets no field.
   */
  public final CardView cardView;

  public final NestedScrollView scrollView;

  public final AppCompatImageView secondImageView;

  public final RecyclerView recyclerView3;

  /**
   * Only the first of the three FrameLayout arguments is kept. extraFrameLayout and
   * secondExtraFrameLayout are passed but not stored.
   */
  public final FrameLayout frameLayout;

  public final AppCompatImageView firstImageView;

  /**
   * The eight numbered LinearLayout fields come from LinearLayout arguments in order.
   * extraLinearLayout and secondExtraLinearLayout are skipped.
   */
  public final LinearLayout firstLinearLayout;

  public final TabLayout tabLayout;

  public final LinearLayout fifthLinearLayout;

  /**
   * The three ConstraintLayout fields skip extraConstraintLayout, which comes between
   * fifthLinearLayout and sixthLinearLayout.
   */
  public final ConstraintLayout secondConstraintLayout;

  public final TextView textView6;

  public final LinearLayout secondLinearLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so callers get only base View methods unless they cast.
   */
  public final View firstView;

  public final RecyclerView recyclerView7;

  public final View secondView;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  public final TextView textView4;

  public final LinearLayout thirdLinearLayout;

  public final TextView textView3;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView6;

  public final ConstraintLayout firstConstraintLayout;

  /**
   * The app's own pager class from its custom_views package, taken from the last constructor
   * argument.
   */
  public final CustomViewPager viewPager;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView4;

  public final LinearLayout fourthLinearLayout;

  public final LinearLayout seventhLinearLayout;

  public final RecyclerView recyclerView8;

  public final LinearLayout eighthLinearLayout;

  public final TextView textView1;

  /**
   * Lottie animation view, placed between secondExtraLinearLayout and progressBar in the argument
   * list.
   */
  public final LottieAnimationView animationView;

  public final ConstraintLayout thirdConstraintLayout;

  public final LinearLayout sixthLinearLayout;

  public final RecyclerView recyclerView5;

  // Views passed in without a field of their own are not stored.
  public FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardView, FrameLayout frameLayout, FrameLayout extraFrameLayout,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      AppCompatImageView thirdImageView, AppCompatImageView extraImageView, AppCompatImageView fourthImageView,
      LinearLayout extraLinearLayout, FrameLayout secondExtraFrameLayout, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, ConstraintLayout firstConstraintLayout,
      LinearLayout fourthLinearLayout, ConstraintLayout secondConstraintLayout, NestedScrollView scrollView, LinearLayout fifthLinearLayout,
      ConstraintLayout extraConstraintLayout, LinearLayout sixthLinearLayout, ConstraintLayout thirdConstraintLayout,
      LinearLayout seventhLinearLayout, LinearLayout eighthLinearLayout, LinearLayout secondExtraLinearLayout,
      LottieAnimationView animationView,
      ProgressBar progressBar, View firstView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5,
      RecyclerView recyclerView6, RecyclerView recyclerView7, RecyclerView recyclerView8, RecyclerView recyclerView9, View secondView,
      SegmentedProgressBar segmentedProgressBar, TabLayout tabLayout, Toolbar toolbar, TextView textView1,
      TextView extraTextView1, TextView extraTextView2, TextView textView2,
      TextView textView3, TextView extraTextView3, TextView extraTextView4, TextView textView4,
      TextView textView5, TextView extraTextView5, TextView textView6, CustomViewPager viewPager) {
    // Must run first, because Java requires the super call before any field is assigned. It hands
    // the binding component, root view and number of observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.scrollView = scrollView;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.seventhLinearLayout = seventhLinearLayout;
    this.eighthLinearLayout = eighthLinearLayout;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.firstView = firstView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.secondView = secondView;
    this.segmentedProgressBar = segmentedProgressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.viewPager = viewPager;
  }
}

/*
 * Abstract data-binding class that keeps direct references to a layout's play button, content
 * layout, three text views and a view pager. Its constructor forwards the binding component, root
 * view and local field count to ViewDataBinding, then stores those six views as final fields for
 * callers to reach without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class ArcViewBinding extends ViewDataBinding {
    public final AppCompatButton playButton;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public final ViewPager viewPager;

    public ArcViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ArcView arcView, AppCompatButton playButton, LinearLayout playLayout, LinearLayout contentLayout, ConstraintLayout constraintLayout, TextView titleView, TextView subtitleView, TextView detailView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.viewPager = viewPager;
    }
}

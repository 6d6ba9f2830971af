/*
 * Binding base class for a data-bound layout: it hands its first three constructor arguments to
 * ViewDataBinding and exposes seven of the layout's views as public final fields that callers read
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLayoutBinding3 extends ViewDataBinding
{
    /**
     * Field names do not match view kinds: firstText and thirdText hold LinearLayouts, while
     * secondLayout and thirdLayout hold TextViews, so rely on the declared types.
     */
    public final LinearLayout firstLayout;
    public final LinearLayout firstText;
    public final LinearLayout fourthLayout;
    public final TextView secondLayout;
    public final TextView secondText;
    public final TextView thirdLayout;
    public final LinearLayout thirdText;
    
    public ActivityLayoutBinding3(final Object o, final View view, final int n, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout firstLayout, final LinearLayout firstText, final LinearLayout fourthLayout, final LinearLayout thirdText, final FrameLayout img4, final TextView secondLayout, final TextView text1, final TextView text2, final TextView text3, final TextView text4, final TextView secondText, final TextView text4txt3, final TextView thirdLayout) {
        super(o, view, n);
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.fourthLayout = fourthLayout;
        this.thirdText = thirdText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdLayout = thirdLayout;
    }
}

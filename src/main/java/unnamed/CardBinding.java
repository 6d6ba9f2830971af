/*
 * Abstract data binding for the card layout; the constructor receives every view of the layout but
 * keeps only four of them as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final RoundRectView cardView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Of the three image views, only the third is stored, as iconImage. Of the four text views,
     * the third and fourth become titleText and subtitleText. The layout, frame and progress
     * views, and the first two image and text views, are accepted but not stored.
     */
    public CardBinding(Object obj, View view, int i,
                       AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                       RoundRectView roundRectView, LinearLayout linearLayout, FrameLayout frameLayout1, FrameLayout frameLayout2, ProgressBar progressBar,
                       TextView textView1, TextView textView2, TextView textView3, TextView textView4) {

        super(obj, view, i);

        this.iconImage = appCompatImageView3;
        this.cardView = roundRectView;
        this.titleText = textView3;
        this.subtitleText = textView4;
    }
}

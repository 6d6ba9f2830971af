/*
 * Abstract data-binding class for a home screen layout. The constructor hands the binding object,
 * root view and int to ViewDataBinding and keeps only the FrameLayout as the public mainFrame
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.custom_views.CustomTextView;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainFrame;

    /**
     * Of the seventeen view arguments, only frameLayout is stored. The image views, layouts and
     * text views are accepted but not kept, so code needing them cannot reach them through this
     * binding.
     */
    public ActivityHomeBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, FrameLayout frameLayout,
            LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, CustomTextView customTextView, CustomTextView customTextView2, TextView textView7) {
        super(obj, view, i);
        this.mainFrame = frameLayout;
    }
}

/*
 * Abstract holder for the views of a message-style layout: a button, an image, a frame, a progress
 * bar and three text views. A subclass finds these views in the inflated layout and passes them
 * in. The constructor hands the component, root and local field count to ViewDataBinding and
 * stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatImageView cardView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressLayout;
    public final TextView messageTitleText;
    public final TextView messageSubtitleText;
    public final TextView iconFont;

    /**
     * Views are matched to fields by position. The three trailing TextViews share a type, so
     * passing them in the wrong order would compile and swap their roles without any error.
     */
    protected BaseLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatImageView cardView, FrameLayout frameLayout, ProgressBar progressLayout, TextView messageTitleText, TextView messageSubtitleText, TextView iconFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.progressLayout = progressLayout;
        this.messageTitleText = messageTitleText;
        this.messageSubtitleText = messageSubtitleText;
        this.iconFont = iconFont;
    }
}

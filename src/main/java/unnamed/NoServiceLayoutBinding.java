package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoServiceLayoutBinding extends ViewDataBinding {

    /** The empty state's title and its one action (the time slot screen: no slots, go back). */
    public final TextView titleText;
    public final Button actionButton;

    /**
     * The binding built for the layout calls this with the views it found; both fields are set
     * only here.
     */
    protected NoServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                     Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}

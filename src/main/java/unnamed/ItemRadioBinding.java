/*
 * Abstract data-binding class for a list item with a radio button. The constructor hands the
 * binding object, root view and int to ViewDataBinding and stores three frames, the radio button
 * and two text views as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRadioBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final FrameLayout frameMiddle;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final RadioButton radioSelected;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order decides the mapping. The frames become bottom, middle and top in that order,
     * and the first TextView becomes titleText while the second becomes subtitleText.
     */
    public ItemRadioBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2,
            FrameLayout frameLayout3, RadioButton radioButton, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.frameBottom = frameLayout;
        this.frameMiddle = frameLayout2;
        this.frameTop = frameLayout3;
        this.radioSelected = radioButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}

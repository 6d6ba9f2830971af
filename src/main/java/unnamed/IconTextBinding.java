/*
 * Data-binding base for a layout with three AppCompatImageView icons and five TextViews, each kept
 * in a public final field for the code that fills the layout. The constructor hands the shared
 * binding arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final TextView fifthText;
    public final TextView firstText;
    public final AppCompatImageView firstIcon;
    public final TextView fourthText;
    public final TextView secondText;
    public final AppCompatImageView secondIcon;
    public final TextView thirdText;
    public final AppCompatImageView thirdIcon;

    /**
     * Views are assigned by parameter position, icons first and then texts in order, which differs
     * from the field declaration order; callers must match this signature.
     */
    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, FrameLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}

/*
 * Data-binding base for a layout with two images and two labels, stored as public final fields
 * after ViewDataBinding receives the shared arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final AppCompatImageView firstImage;
    public final TextView secondLabel;
    public final AppCompatImageView secondImage;

    /**
     * Arguments are stored by position, images before labels, so callers must follow this
     * parameter order rather than the field order.
     */
    public ImageLabelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, TextView firstLabel, TextView secondLabel, FrameLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}

/*
 * Abstract data-binding base for a rounded label layout, exposing its icon, its rounded-rectangle
 * background view and its label text as final fields set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundedLabelBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final RoundRectView labelBackground;

    public final TextView labelText;

    public RoundedLabelBinding(Object obj, View view, int localFieldCount, AppCompatImageView iconImage, RoundRectView labelBackground,
                               TextView labelText) {
        super(obj, view, localFieldCount);
        this.iconImage = iconImage;
        this.labelBackground = labelBackground;
        this.labelText = labelText;
    }
}

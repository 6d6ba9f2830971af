/*
 * Defines an abstract data binding for a layout with one image and one title text view. The
 * constructor forwards the binding component, root view and field count to ViewDataBinding, then
 * keeps both views in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView titleView;

    public ImageTextBinding3(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageView imageView,
                                TextView titleView) {

        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }


}

/*
 * Abstract holder for a layout whose root is a CircleView from the shapeofview library, with two
 * image views inside it. A subclass supplies all three views, and the constructor stores them
 * after passing the component, root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class BaseShapedImageBinding extends ViewDataBinding {
    public final AppCompatImageView imvBrands;
    public final AppCompatImageView imvLoader;
    public final CircleView rootCircle;

    protected BaseShapedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvBrands, AppCompatImageView imvLoader, CircleView rootCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvBrands = imvBrands;
        this.imvLoader = imvLoader;
        this.rootCircle = rootCircle;
    }
}

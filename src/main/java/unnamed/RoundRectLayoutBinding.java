/*
 * Abstract data-binding base for a layout of five RoundRectView shapes; its constructor accepts
 * those views but passes only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundRectLayoutBinding extends ViewDataBinding {

    public RoundRectLayoutBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final RoundRectView fifth,
        final RoundRectView fourth,
        final RoundRectView serverParent,
        final RoundRectView second,
        final RoundRectView third
    ) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}

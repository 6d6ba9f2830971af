/*
 * Abstract data-binding base that declares no view fields and only forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount
    ) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding for a bottom sheet layout that exposes no view fields and only passes the
 * component, root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetMapDataBinding extends ViewDataBinding {

    protected BottomSheetMapDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

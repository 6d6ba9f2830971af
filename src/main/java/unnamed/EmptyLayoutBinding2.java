package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is the empty state itself, so emptyContainer and getRoot() are the same
 * view.
 */
public abstract class EmptyLayoutBinding2 extends ViewDataBinding {

    /** The empty state's own root, which the screens show and hide. */
    public final View emptyContainer;

    protected EmptyLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = _root;
    }
}

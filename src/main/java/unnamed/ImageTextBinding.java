/*
 * Abstract data-binding base that keeps the primary and secondary TextViews as public final fields
 * and forwards the binding component, root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    public ImageTextBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final AppCompatImageView iconImageView,
        final TextView primaryTextView,
        final TextView secondaryTextView
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        // Fields take the views in argument order: primaryTextView, then secondaryTextView.
        primaryText = primaryTextView;
        secondaryText = secondaryTextView;
    }
}

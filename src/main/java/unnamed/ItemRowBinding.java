/*
 * Binding that holds a row's views: a frame container, an image view named iconText, and text
 * views for estimated, issues and price text. The constructor passes the component, root view and
 * local field count to ViewDataBinding and keeps the views it exposes as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final FrameLayout containerText;
    public final TextView estimatedText;
    public final AppCompatImageView iconText;
    public final TextView issuesText;
    public final TextView priceText;

    public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatImageView container, FrameLayout containerText, TextView textView, TextView issuesText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconText = container;
        this.containerText = containerText;
        this.estimatedText = textView;
        this.issuesText = issuesText;
        this.priceText = priceText;
    }
}

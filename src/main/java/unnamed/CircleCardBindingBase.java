/*
 * Abstract binding base for a circular card item. It holds the circle, the card, an icon and a
 * name view, all handed in by the subclass constructor; the base looks up no views itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class CircleCardBindingBase extends ViewDataBinding {
    public final CircleView circleView;
    public final CardView cardView;
    public final AppCompatImageView imvPromiseIcons;
    public final TextView txtName;

    /**
     * The four views are stored exactly as given. The component, root and local field count pass
     * straight to ViewDataBinding.
     */
    protected CircleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CircleView circleView, CardView cardView, AppCompatImageView imvPromiseIcons, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.cardView = cardView;
        this.imvPromiseIcons = imvPromiseIcons;
        this.txtName = txtName;
    }
}

/*
 * Abstract data-binding base that holds typed references to six views of a card layout. A
 * generated subclass finds the views and passes them to the constructor. Each field is final and
 * set once there, so the references stay fixed for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenviro.pitstopcustomerapp.R;
import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class ShapeCardBindingBase extends ViewDataBinding {
    public final ArcView crossButton;
    public final CardView imageview;
    public final ShapeableImageView slideButton;
    public final TextView description;
    public final TextView title;
    public final View swipebuttonContainer;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding first,
     * then stores each view exactly as it was passed.
     */
    protected ShapeCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ArcView crossButton, CardView imageview, ShapeableImageView slideButton, TextView description, TextView title, View swipebuttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossButton = crossButton;
        this.imageview = imageview;
        this.slideButton = slideButton;
        this.description = description;
        this.title = title;
        this.swipebuttonContainer = swipebuttonContainer;
    }
}

/*
 * Data-binding base for a list screen layout. It keeps the layout's container FrameLayout,
 * ProgressBar, root ConstraintLayout and RecyclerView as final fields that callers read directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ModelListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional: the binding component, root view and local field count go to
     * ViewDataBinding. Of the views, only container, progressBar, rootLayout and recyclerView are
     * kept, so call sites must pass all of them in exactly this order.
     */
    public ModelListBinding(Object obj, View view, int i, AppCompatImageView firstOverlay, AppCompatImageView imageView, FrameLayout container, ProgressBar progressBar,  ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(obj, view, i);
        this.container = container;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}

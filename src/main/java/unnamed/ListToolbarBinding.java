/*
 * Data-binding base for a layout with a toolbar and a list inside a container. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding. It keeps only
 * the container, the RecyclerView and the Toolbar as fields, out of all the views it is given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView fadeCover, LinearLayout container, RecyclerView recyclerView, Toolbar toolbar, TextView tryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

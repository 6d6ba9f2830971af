/*
 * Data-binding base for a layout with an app bar, a list and a toolbar. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding. Of the view arguments it
 * receives, it keeps only the RecyclerView and the Toolbar as public fields.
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

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final Toolbar toolbar;

    public AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageView appFadeCover, LinearLayout appProgressBar, ConstraintLayout appProgressError, RecyclerView list, Toolbar toolbar,
                                TextView blank, TextView try_again, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }
}

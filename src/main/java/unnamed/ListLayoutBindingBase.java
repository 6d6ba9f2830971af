/*
 * Abstract holder of a root LinearLayout and a RecyclerView, both passed in by a subclass once it
 * has mapped its layout and each set once; the local field count goes straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

public abstract class ListLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView swipeRefreshLayout;

    protected ListLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

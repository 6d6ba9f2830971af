package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/**
 * Base for a list layout. A subclass finds rootLayout, the RecyclerView rvCar and the txtEmpty
 * text, and hands them in.
 */
public abstract class ItemListBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView rvCar;
    public final TextView txtEmpty;

    protected ItemListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView rvCar, TextView txtEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvCar = rvCar;
        this.txtEmpty = txtEmpty;
    }
}

/*
 * Abstract base that holds seven views of a detail row as final fields: four TextViews, two
 * CardViews and one AppCompatImageView. Subclasses locate the views and pass them in. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * each view as given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {
    public final TextView discount;
    public final CardView description;
    public final CardView discountContainer;
    public final AppCompatImageView iconContainer;
    public final TextView subtitle;
    public final TextView title;
    public final TextView discountedPrice;

    protected ItemDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView discount, CardView description, CardView discountContainer, AppCompatImageView iconContainer, TextView subtitle, TextView title, TextView discountedPrice) {
        // ViewDataBinding sizes its tracking of observable objects from _localFieldCount, and the
        // super call has to come before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.discount = discount;
        this.description = description;
        this.discountContainer = discountContainer;
        this.iconContainer = iconContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.discountedPrice = discountedPrice;
    }
}

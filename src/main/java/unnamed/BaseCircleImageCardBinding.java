/*
 * Abstract data-binding base for a card with a round image, a number text and a label text inside
 * a FrameLayout root; the constructor passes the binding component, root and field count to
 * ViewDataBinding and stores each view as given.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCircleImageCardBinding extends ViewDataBinding {
    public final CardView circleCardComponent;
    public final CircleImageView circleImage;
    public final FrameLayout rootLayout;
    public final TextView circleImageCardNumber;
    public final TextView circleImageCardText;

    /**
     * Stores the five views unchanged and does no lookup, so each argument must already be the
     * matching view of the layout.
     */
    protected BaseCircleImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView circleCardComponent, CircleImageView circleImage, FrameLayout rootLayout, TextView circleImageCardNumber, TextView circleImageCardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleCardComponent = circleCardComponent;
        this.circleImage = circleImage;
        this.rootLayout = rootLayout;
        this.circleImageCardNumber = circleImageCardNumber;
        this.circleImageCardText = circleImageCardText;
    }
}

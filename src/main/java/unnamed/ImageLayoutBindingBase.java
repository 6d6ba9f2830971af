/*
 * Base binding that holds an image, a root layout and two address text views for the classes that
 * extend it, which supply those views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class ImageLayoutBindingBase extends ViewDataBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout rootLayout;
    public final TextView txvAddress1;
    public final TextView txvAddress2;

    /**
     * The local field count is passed straight to ViewDataBinding, and the four views are stored
     * as given.
     */
    protected ImageLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, ConstraintLayout rootLayout, TextView txvAddress1, TextView txvAddress2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.txvAddress1 = txvAddress1;
        this.txvAddress2 = txvAddress2;
    }
}

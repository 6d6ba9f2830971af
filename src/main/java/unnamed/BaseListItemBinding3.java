/*
 * Abstract holder for a card list item's views: the CardView root, a selection image and three
 * text views. A subclass passes in the views it finds after inflation, and the constructor stores
 * them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class BaseListItemBinding3 extends ViewDataBinding {
    public final CardView rootCard;
    public final AppCompatImageView listItemSelectCreditCard;
    public final TextView listItemCardExpDate;
    public final TextView listItemCardNumber;
    public final TextView listItemCardHolderName;

    /**
     * The expiry, number and holder-name TextViews are told apart only by their position in this
     * list, so their order must match the field assignments.
     */
    protected BaseListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, CardView rootCard, AppCompatImageView listItemSelectCreditCard, TextView listItemCardExpDate, TextView listItemCardNumber, TextView listItemCardHolderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.listItemSelectCreditCard = listItemSelectCreditCard;
        this.listItemCardExpDate = listItemCardExpDate;
        this.listItemCardNumber = listItemCardNumber;
        this.listItemCardHolderName = listItemCardHolderName;
    }
}

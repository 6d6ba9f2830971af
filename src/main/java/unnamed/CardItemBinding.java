/*
 * Defines an abstract data binding for a card layout. It exposes the card root, a left and a right
 * image, a content container and a title and subtitle text view as public final fields. A subclass
 * supplies these views through the constructor. The constructor first hands the binding component,
 * root view and local field count to ViewDataBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardRoot,
            AppCompatImageView imageLeft,
            AppCompatImageView imageRight,
            LinearLayout contentLayout,
            TextView titleText,
            TextView subtitleText) {

        super(bindingComponent, root, localFieldCount);

        this.cardRoot = cardRoot;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}

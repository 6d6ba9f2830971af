/*
 * Keeps final references to a CardView, its RecyclerView and three TextViews, which the protected
 * constructor stores once after handing the binding component, root and observable field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

public abstract class CardListBindingBase extends ViewDataBinding {
    public final CardView card;
    public final RecyclerView recyclerView;
    public final TextView subtitleIp;
    public final TextView topLine;
    public final TextView subtitle;

    /**
     * The three TextViews come in the order subtitleIp, topLine, subtitle; their types cannot
     * catch a swap.
     */
    protected CardListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView card, RecyclerView recyclerView, TextView subtitleIp, TextView topLine, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.recyclerView = recyclerView;
        this.subtitleIp = subtitleIp;
        this.topLine = topLine;
        this.subtitle = subtitle;
    }
}

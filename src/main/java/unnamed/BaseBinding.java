/*
 * Abstract data-binding base for a layout with a wallet-credits radio button, a gift-card-credits
 * radio button and a heading text view; it hands the binding component, root and field count to
 * ViewDataBinding and stores the views as given.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class BaseBinding extends ViewDataBinding {
    public final android.widget.RadioButton rbWalletCredits;
    public final android.widget.RadioButton rbGiftCardCredits;
    public final android.widget.TextView tvHeading;

    /**
     * Does no view lookup; each view must already be found by the caller.
     */
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbWalletCredits, android.widget.RadioButton rbGiftCardCredits, android.widget.TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbWalletCredits = rbWalletCredits;
        this.rbGiftCardCredits = rbGiftCardCredits;
        this.tvHeading = tvHeading;
    }
}

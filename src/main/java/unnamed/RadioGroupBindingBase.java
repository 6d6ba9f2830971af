/*
 * Abstract binding base that holds five views of one layout as final fields set once by a subclass
 * constructor: an AppCompat image, the FrameLayout around it, two radio buttons and a text.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imvWalletIcon;
    public final android.widget.FrameLayout layWalletIcon;
    public final android.widget.RadioButton rbSelectWallet;
    public final android.widget.RadioButton rbWallet;
    public final android.widget.TextView txvWalletName;

    protected RadioGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imvWalletIcon, android.widget.FrameLayout layWalletIcon, android.widget.RadioButton rbSelectWallet, android.widget.RadioButton rbWallet, android.widget.TextView txvWalletName) {
        // The first three arguments go unchanged to ViewDataBinding; the caller must already have
        // resolved the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.imvWalletIcon = imvWalletIcon;
        this.layWalletIcon = layWalletIcon;
        this.rbSelectWallet = rbSelectWallet;
        this.rbWallet = rbWallet;
        this.txvWalletName = txvWalletName;
    }
}

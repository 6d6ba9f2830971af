/*
 * Abstract holder for an image, a LinearLayout and four text views, passed in by a subclass after
 * inflation and stored in final fields through the ViewDataBinding constructor.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CarSelectionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imvWallet;
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView txvEmptyWallet;
    public final android.widget.TextView txvReferEarn;
    public final android.widget.TextView txvReferUs;
    public final android.widget.TextView txvWalletIsEmpty;

    /**
     * The four TextViews come last and in a row, so only their order tells the empty wallet, refer
     * earn, refer us and wallet-empty views apart.
     */
    protected CarSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imvWallet, android.widget.LinearLayout layout, android.widget.TextView txvEmptyWallet, android.widget.TextView txvReferEarn, android.widget.TextView txvReferUs, android.widget.TextView txvWalletIsEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvWallet = imvWallet;
        this.layout = layout;
        this.txvEmptyWallet = txvEmptyWallet;
        this.txvReferEarn = txvReferEarn;
        this.txvReferUs = txvReferUs;
        this.txvWalletIsEmpty = txvWalletIsEmpty;
    }
}

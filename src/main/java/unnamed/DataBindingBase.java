/*
 * Base data binding for a wallet layout. It exposes five TextViews (amount, available balance,
 * paid, to pay and svWallet) as public final fields. A subclass passes them in once at
 * construction, together with the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

public abstract class DataBindingBase extends ViewDataBinding {
    public final TextView tvAmount;
    public final TextView tvAvailableBalance;
    public final TextView tvPaid;
    public final TextView tvToPay;
    public final TextView svWallet;

    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvAvailableBalance, TextView tvPaid, TextView tvToPay, TextView svWallet) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvAvailableBalance = tvAvailableBalance;
        this.tvPaid = tvPaid;
        this.tvToPay = tvToPay;
        this.svWallet = svWallet;
    }
}

/*
 * Shows the net-banking tab and hands its bank list to the host when the customer taps all other
 * banks. The host and the Razorpay client come from the two-argument constructor. When the
 * framework recreates the fragment, the host is taken from the activity instead. The list comes
 * from the arguments under EXTRA_BANK_LIST. Each time the tab becomes visible, it passes false to
 * the host's pay button state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.razorpay.Razorpay;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;

import java.util.ArrayList;
import java.util.List;

/**
 * The net-banking tab of the payment screen: the banks that Razorpay offers (EXTRA_BANK_LIST) are
 * chosen from the bank list screen, which the host opens.
 */
public class NetBankingFragment extends Fragment {
    public PaymentHost paymentHost;
    public Razorpay razorpay;
    public List<Bank> bankList = new ArrayList<>();

    /**
     * Used when the framework recreates the fragment; paymentHost and razorpay then stay null
     * until onCreate fills in the host.
     */
    public NetBankingFragment() {
    }

    public NetBankingFragment(PaymentHost paymentHost, Razorpay razorpay) {
        this.paymentHost = paymentHost;
        this.razorpay = razorpay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (paymentHost == null && getActivity() instanceof PaymentHost) {
            paymentHost = (PaymentHost) getActivity();
        }
        // Without the extra, bankList stays the empty list it starts as.
        if (getArguments() != null && getArguments().containsKey("EXTRA_BANK_LIST")) {
            bankList = (List<Bank>) getArguments().getSerializable("EXTRA_BANK_LIST");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_net_banking, container, false);
        view.findViewById(R.id.txv_all_other_banks).setOnClickListener(v -> paymentHost.openBankSelection(bankList));
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && paymentHost != null) {
            paymentHost.onPayButtonStateChanged(false, 4);
        }
    }
}

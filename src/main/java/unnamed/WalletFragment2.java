/*
 * Fragment that shows wallet names in a three-column grid and passes a tapped wallet to a
 * PaymentHost. The host comes from the two-argument constructor, or from the activity at onCreate
 * if it is still null and the activity implements PaymentHost. The wallet list is read from the
 * arguments under EXTRA_WALLET_LIST. Each time the fragment resumes while flagged visible, or is
 * flagged visible, and a host is present, it calls onPayButtonStateChanged(false, 2).
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class WalletFragment2 extends Fragment implements WalletAdapter.WalletSelectListener{
    public List<String> wallets = new ArrayList<>();
    public PaymentHost paymentHost;
    public Razorpay razorpay;
    public Context context;
    /**
     * Set only by setUserVisibleHint. onResume reads it so the host call is repeated when a
     * visible page comes back.
     */
    public boolean isVisible = false;
    public WalletFragmentBinding binding;
    public WalletAdapter walletAdapter;

    /**
     * The no-argument constructor leaves paymentHost and razorpay null. After a system
     * recreation, onCreate takes paymentHost from the host activity.
     */
    public WalletFragment2() {

    }

    public WalletFragment2(PaymentHost paymentHost, Razorpay razorpay){
        this.paymentHost = paymentHost;
        this.razorpay = razorpay;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host passed to the constructor takes precedence over the activity. The activity is
        // used only when it implements PaymentHost.
        if (paymentHost == null && getActivity() instanceof PaymentHost) {
            paymentHost = (PaymentHost) getActivity();
        }
        if (getArguments() != null){
            wallets = (List<String>) getArguments().getSerializable("EXTRA_WALLET_LIST");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_wallet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible && paymentHost != null) paymentHost.onPayButtonStateChanged(false, 2);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context is set in onAttach, which runs before onViewCreated. razorpay is null when the
        // fragment was built with the no-argument constructor.
        walletAdapter = new WalletAdapter(context, this, razorpay);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(walletAdapter);
        // The adapter is attached to the grid first, then given the list read in onCreate, or the
        // empty default when there were no arguments.
        walletAdapter.setWallets(wallets);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible && paymentHost != null) paymentHost.onPayButtonStateChanged(false, 2);
    }

    @Override
    public void onWalletSelected(String wallet) {
        // The fixed values 6 and "wallet" are passed along with the selected wallet name.
        paymentHost.onWalletSelected(6, "wallet", wallet);
    }
}

/*
 * Offers the UPI payment option inside a payment screen and reports to a PaymentHost. The host
 * comes from the constructor or, if absent, from the parent fragment or the activity at attach
 * time. Becoming visible, or resuming while visible, tells the host to disable its pay button;
 * resuming also checks whether the payment app's package is installed, which decides whether a tap
 * selects UPI or shows a toast.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import com.zenviro.pitstopcustomerapp.R;

public class UpiFragment extends Fragment {
    public PaymentHost presenter;
    public UpiOptionBinding binding;
    public Context context;
    public boolean visibleToUser = false;
    public boolean googlePayInstalled = false;

    public UpiFragment() {

    }

    public UpiFragment(PaymentHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(@NonNull  Context context) {
        super.onAttach(context);
        this.context = context;
        // Needed after recreation through the no-argument constructor, where presenter starts
        // null; if neither the parent fragment nor the context implements PaymentHost it stays
        // null.
        if (presenter == null) {
            Object host = getParentFragment();
            if (!(host instanceof PaymentHost)) {
                host = context;
            }
            if (host instanceof PaymentHost) {
                presenter = (PaymentHost) host;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upi_option, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.upiButton.setOnClickListener(upi -> onUpiClicked(upi));

    }

    private void onUpiClicked(View view) {

        if(googlePayInstalled) {
            presenter.onUpiSelected(2, "upi");
        }
        else {
            Toast.makeText(context, "Please install Google Pay App", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // The hint may arrive before attach, while there is no presenter, so onResume repeats the
        // call.
        if(visibleToUser && presenter != null) {
            presenter.onPayButtonStateChanged(false, 3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(visibleToUser && presenter != null) {
            presenter.onPayButtonStateChanged(false, 3);
        }
        // A non-null launch intent means the package is installed with a launcher entry; the flag
        // is only ever set to true here.
        if(context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user") != null){
            googlePayInstalled = true;
        }
    }
}

/*
 * Shows wallet names as tiles and hands the tapped name to the listener. setWallets replaces the
 * list and redraws it. Each bind writes the name and sets a click handler for that name. The
 * Razorpay instance is only held.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.zenviro.pitstopcustomerapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallets that Razorpay offers for the payment (WalletFragment2), one tile each; a tap picks
 * that wallet.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletHolder> {

    public interface WalletSelectListener {
        void onWalletSelected(String wallet);
    }

    public final Context context;
    public final WalletSelectListener listener;
    public final Razorpay razorpay;
    /**
     * The adapter's own list, read by getItemCount and onBindViewHolder.
     */
    public final List<String> wallets = new ArrayList<>();

    public WalletAdapter(Context context, WalletSelectListener listener, Razorpay razorpay) {
        this.context = context;
        this.listener = listener;
        this.razorpay = razorpay;
    }

    public void setWallets(List<String> wallets) {
        this.wallets.clear();
        // A null list leaves the adapter empty; otherwise the names are copied, so later edits to
        // the caller's list do not show until setWallets runs again.
        if (wallets != null) {
            this.wallets.addAll(wallets);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction and without attaching, since
        // RecyclerView adds the view itself.
        return new WalletHolder(LayoutInflater.from(context).inflate(R.layout.lay_item_payment_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHolder holder, int position) {
        String wallet = wallets.get(position);
        holder.name.setText(wallet);
        // The handler captures this row's string, so a tap reports the name bound here.
        holder.itemView.setOnClickListener(v -> listener.onWalletSelected(wallet));
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    static class WalletHolder extends RecyclerView.ViewHolder {
        final TextView name;

        WalletHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txv_wallet_name);
        }
    }
}

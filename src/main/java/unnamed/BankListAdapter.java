/*
 * Backs a searchable bank picker with two lists: allBanks is the full set given by setBankList,
 * and banks is the subset on screen that getItemCount and onBindViewHolder read by position. The
 * Filter from getFilter scans allBanks for names that contain the query, ignoring case, and then
 * refills banks with the matches. A tap stores the bank in selected, redraws every row so that
 * only that bank is highlighted, and then passes the bank to the Callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Razorpay;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The banks of the bank list screen (SelectBankActivity), filtered by the search text; a tap
 * picks the bank.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankHolder> implements Filterable {

    public interface Callback {
        void onBankSelected(Bank bank);

        void showProgress(boolean show);
    }

    public final Context context;
    public final Callback callback;
    public final Razorpay razorpay;
    /**
     * The full list that every filter pass scans; only setBankList changes it, so clearing a
     * search brings back every bank.
     */
    public final List<Bank> allBanks = new ArrayList<>();
    /**
     * The rows on screen; every change to it is followed by notifyDataSetChanged so that the item
     * count and positions stay in step with the view.
     */
    public final List<Bank> banks = new ArrayList<>();
    /**
     * Checked with ==, so a bank object equal to this one but loaded by a later setBankList call
     * is not highlighted.
     */
    public Bank selected;

    public BankListAdapter(Context context, Callback callback, Razorpay razorpay) {
        this.context = context;
        this.callback = callback;
        this.razorpay = razorpay;
    }

    /**
     * Copies the entries into both lists, so later changes to the caller's list do not reach the
     * adapter, and any active filter is dropped; selected is kept as it is.
     */
    public void setBankList(List<Bank> bankList) {
        allBanks.clear();
        allBanks.addAll(bankList);
        banks.clear();
        banks.addAll(bankList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankHolder(LayoutInflater.from(context).inflate(R.layout.lay_item_payment_net_banking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BankHolder holder, int position) {
        Bank bank = banks.get(position);
        holder.name.setText(bank.getBankName());
        // Sets the selected state on every bind, because a recycled row view may still carry the
        // state of the bank it showed before.
        holder.itemView.setSelected(bank == selected);
        // Redraws all rows before calling back, so the previously highlighted row is rebound and
        // loses its state.
        holder.itemView.setOnClickListener(v -> {
            selected = bank;
            notifyDataSetChanged();
            callback.onBankSelected(bank);
        });
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null query becomes "", which every name contains, so every bank matches.
                // Example: query "Co-Op" becomes "co-op", which matches "Sample Co-op Bank" once
                // that name is lowercased too.
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<Bank> matches = new ArrayList<>();
                // Builds a new list and leaves banks alone, because Filter runs this method off
                // the UI thread.
                for (Bank bank : allBanks) {
                    if (bank.getBankName().toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add(bank);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs this on the UI thread; the cast holds only because performFiltering
                // always stores a List<Bank> in values.
                banks.clear();
                banks.addAll((List<Bank>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds the name TextView once per row view, so that binding does not search the layout again.
     */
    static class BankHolder extends RecyclerView.ViewHolder {
        final TextView name;

        BankHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txv_bank_card_name);
        }
    }
}

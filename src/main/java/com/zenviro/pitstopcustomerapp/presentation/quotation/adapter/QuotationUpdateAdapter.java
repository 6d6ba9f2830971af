/*
 * Shows quote items in a RecyclerView as rows with a part-or-labour badge, quantity, rounded price
 * and an options icon. The adapter keeps a map from item id to quote status, seeded from the items
 * at construction. When a user accepts or rejects a row through its popup menu, the row's status
 * and the map change, every row is rebound, and the hosting context is notified as a
 * QuoteStatusListener with the map and the full list. Read-only adapters hide the options icon.
 */
package com.zenviro.pitstopcustomerapp.presentation.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.QuoteItem;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.core.content.ContextCompat;
import unnamed.NetworkUtils;

public class QuotationUpdateAdapter extends RecyclerView.Adapter<QuotationUpdateAdapter.ViewHolder> {

    public final List<QuoteItem> items;
    public final Context context;
    /**
     * Status values used here are 0 for rejected, 1 for unselected and 2 for accepted; if two
     * items share an id, the later one's status is kept.
     */
    public Map<Integer, Integer> statusMap = new HashMap<>();
    public final QuoteStatusListener listener;
    public final boolean readOnly;

    /**
     * The context must implement QuoteStatusListener; otherwise construction fails with a
     * ClassCastException before the status map is seeded.
     */
    public QuotationUpdateAdapter(List<QuoteItem> items, Context context, boolean readonly) {
        this.items = items;
        this.context = context;
        this.readOnly = readonly;

        try {
            listener = (QuotationUpdateAdapter.QuoteStatusListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement ClickListener");
        }
        for(QuoteItem item: items) {
            statusMap.put(item.getId(), item.getQuoteStatus());
        }

    }

    @NonNull
    @Override
    public QuotationUpdateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quote_item, parent, false);
        return new QuotationUpdateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationUpdateAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called after each accept or reject with the shared status map and the adapter's own list,
     * not copies.
     */
    public interface QuoteStatusListener {
        void onQuoteStatusChanged(Map<Integer, Integer> statusMap, List<QuoteItem> allItems);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txv_row_type) public TextView mTxvRowType;
        @BindView(R.id.txv_service_item_name) public TextView mTxvServiceItemName;
        @BindView(R.id.txv_quantity) public TextView mTxvQuantity;

        @BindView(R.id.txv_price) public TextView mTxvPrice;
        @BindView(R.id.imv_view_option) public AppCompatImageView mImvViewOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(QuoteItem item) {

            mTxvServiceItemName.setText(item.getItemName());

            // A quantity of 2.0 is shown as "Qty: 2".
            String qty = "Qty: " + String.valueOf(item.getItemQuantity()).replace(".0", "");
            mTxvQuantity.setText(qty);
            // The total is passed through NetworkUtils.roundToWhole and printed with no decimals
            // after the rupee sign; a result of 1250.0 gives "₹ 1250".
            mTxvPrice.setText(String.format("%s","\u20B9 "+(String.format(Locale.getDefault(),"%.0f", NetworkUtils.roundToWhole(item.getItemTotal())))));

            // Surrounding spaces in the type are ignored; only "hsn" gives the "P" badge, and any
            // other type gives "L".
            if ("hsn".equals(item.getType().trim())) {
                mTxvRowType.setText("P");
            } else {
                mTxvRowType.setText("L");
            }

            if (readOnly) {
                mImvViewOption.setVisibility(View.GONE);
            }

            // For unapproved items the badge look follows the quote status; a status outside 0 to
            // 2 leaves the badge as it was.
            if (!item.getApproved()) {

                switch (item.getQuoteStatus()) {
                    case 0:
                        mTxvRowType.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_rejected));
                        mTxvRowType.setTextColor(ContextCompat.getColor(context,R.color.white));
                        break;
                    case 1:
                        mTxvRowType.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_unselected));
                        break;
                    case 2:
                        mTxvRowType.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_selected));
                        mTxvRowType.setTextColor(ContextCompat.getColor(context,R.color.white));
                        break;
                    default:
                        break;
                }

                mImvViewOption.setVisibility(readOnly ? View.GONE : View.VISIBLE);

            } else {

                // Approved items always show the accepted look and never offer the menu, even when
                // the adapter is editable.
                mTxvRowType.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_selected));
                mTxvRowType.setTextColor(ContextCompat.getColor(context,R.color.white));
                mImvViewOption.setVisibility(View.GONE);

            }

            // The listener is set again on every bind so it captures the item now shown in this
            // holder.
            mImvViewOption.setOnClickListener(view -> showPopupMenu(item, view));
        }

        private void showPopupMenu(QuoteItem item, View view) {
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.menu_update_quote, popup.getMenu());
            popup.setOnMenuItemClickListener(menuItem -> onMenuItemClicked(item, menuItem));
            popup.show();
        }

        private boolean onMenuItemClicked(QuoteItem item, MenuItem menuItem) {
            // NO_POSITION means the holder is no longer tied to a row, so the click is ignored and
            // not consumed.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return false;

            switch (menuItem.getItemId()) {
                case R.id.accept:
                    // The loop only confirms that some listed item has the clicked item's id; the
                    // status is then written to the item at the holder's current position, and the
                    // map is updated under the clicked item's id.
                    for (QuoteItem quoteItem : items) {
                        if (item.getId() == quoteItem.getId()) {
                            items.get(position).setQuoteStatus(2);
                            statusMap.put(item.getId(), 2);
                            // Rebinding every row redraws the badge in its new color before the
                            // listener runs.
                            notifyDataSetChanged();
                            listener.onQuoteStatusChanged(statusMap, items);
                            break;
                        }
                    }
                    return true;

                case R.id.reject:
                    for (QuoteItem quoteItem : items) {
                        if (item.getId() == quoteItem.getId()) {
                            items.get(position).setQuoteStatus(0);
                            statusMap.put(item.getId(), 0);
                            notifyDataSetChanged();
                            listener.onQuoteStatusChanged(statusMap, items);
                            break;
                        }
                    }
                    return true;

                // Returning false leaves other menu ids unhandled.
                default:
                    return false;
            }
        }
    }
}

/*
 * Fills a RecyclerView with service order items, one row each, showing the name, quantity, rounded
 * total price and a one-letter type marker. setItems must run before the list is laid out, because
 * onBindViewHolder reads the list and getItemCount returns the separately passed count, not the
 * list size. Both item ids and view types equal the row position.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.cost_breakup_fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import java.util.List;
import java.util.Locale;

import unnamed.NetworkUtils;

public class ServiceDetailItemAdapter extends RecyclerView.Adapter<ServiceDetailItemAdapter.ViewHolder> {
    public List<NewOrderServiceItem> items;
    /**
     * This value is taken as given, so it must not exceed items.size(), or onBindViewHolder throws
     * IndexOutOfBoundsException.
     */
    public int itemCount;

    public ServiceDetailItemAdapter(Context context) {
        // Stable ids are on, but getItemId returns the position, so an id follows the row slot
        // rather than the item.
        setHasStableIds(true);
    }

    /**
     * Nothing is notified here, so a caller that swaps data after the adapter is attached must
     * call a notify method itself.
     */
    public void setItems(List<NewOrderServiceItem> items , int inOrderItemsSize){
        this.items = items;
        this.itemCount = inOrderItemsSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incart_service_item , parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for another position
        // and every row inflates its own view.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txvServiceItemName)
        public TextView mTxvServiceItemName;
        @BindView(R.id.txvQuantity)
        public TextView mTxvQuantity;
        @BindView(R.id.txvPrice)
        public TextView mTxvPrice;
        @BindView(R.id.txvRowType)
        public TextView mTxvRowType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bindItem(NewOrderServiceItem item) {
            mTxvServiceItemName.setText(item.getName());
            // Any ".0" is stripped from the printed quantity, so a whole value such as 2.0 shows
            // as "Qty: 2".
            mTxvQuantity.setText(String.format("%s", "Qty: " + String.valueOf(item.getQuantity()).replace(".0","")));
            // "%.0f" in the default locale prints the rounded total with no decimals, prefixed by
            // the rupee sign.
            mTxvPrice.setText(String.format("%s","₹ "+String.format(Locale.getDefault(),"%.0f", NetworkUtils.roundToWhole(item.getTotalPrice().doubleValue())) ));
            // The type is trimmed and compared case-sensitively, so "parts " shows P while "Parts"
            // or any other value shows L. A null type throws NullPointerException.
            if("parts".equals(item.getType().trim())){
                mTxvRowType.setText("P");
            }else{
                mTxvRowType.setText("L");
            }
        }
    }
}

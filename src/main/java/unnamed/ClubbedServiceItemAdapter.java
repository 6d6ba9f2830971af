/*
 * setItems replaces the list and redraws every row. Each bind fills the name, price and check
 * state from the item at that position. Toggling a box records the row in selectedPosition and
 * passes the state and the row to the listener. The sheet can read and reset the selection through
 * the getter and setter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of ServiceSelectionBottomSheet: one check box per clubbed service item, with its name and
 * amount; a check reports the row's position to the sheet, which keeps the selection.
 */
public class ClubbedServiceItemAdapter extends RecyclerView.Adapter<ClubbedServiceItemAdapter.ItemViewHolder> {

    public interface OnItemCheckListener {
        void onItemChecked(boolean isChecked, int position);
    }

    public final Context context;
    public final OnItemCheckListener listener;
    public final int viewType;
    /**
     * Starts empty, so the count is 0 until setItems is called.
     */
    public List<ClubbedServiceItem> items = new ArrayList<>();
    /**
     * RecyclerView.NO_POSITION (-1) until a box is toggled or the setter is called.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ClubbedServiceItemAdapter(Context context, OnItemCheckListener listener, int viewType) {
        this.context = context;
        this.listener = listener;
        this.viewType = viewType;
    }

    public void setItems(List<ClubbedServiceItem> items) {
        // The list is stored as passed, not copied. Every row is redrawn because no finer change
        // is reported.
        this.items = items;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_clubbed_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ClubbedServiceItem item = items.get(position);
        holder.nameText.setText(item.getName());
        // The amount passes through NetworkUtils.roundToWhole and is then formatted with no
        // decimals, so a rounded value of 499.0 shows as "₹ 499". The outer "%s" format passes the
        // string through unchanged.
        holder.priceText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(item.getAmount()))));
        // The old listener is removed first. Otherwise setChecked on a recycled holder would fire
        // the previous row's callback.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isAddedInCart());
        holder.checkBox.setOnCheckedChangeListener((b, isChecked) -> {
            // The position is read when the box is toggled, not taken from the bind, so it stays
            // right after rows move.
            selectedPosition = holder.getAdapterPosition();
            listener.onItemChecked(isChecked, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView nameText;
        public final TextView priceText;

        public ItemViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_select);
            nameText = view.findViewById(R.id.txv_service_name);
            priceText = view.findViewById(R.id.txv_price);
        }
    }
}

/*
 * RecyclerView adapter that shows a list of strings as checkable buttons and tracks one selected
 * position. A click stores the holder's position, passes the item to OnItemSelectedListener and
 * rebinds every row so that only that row ends up checked. setItems replaces the list and clears
 * the selection. Each row's background is chosen from the list size and the row's position so that
 * the outer corners of the group are rounded.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class SelectableListAdapter extends RecyclerView.Adapter<SelectableListAdapter.ItemViewHolder> {
    /**
     * -1 means no row is selected; setItems resets the field to this value.
     */
    public int selectedPosition = -1;

    public final OnItemSelectedListener listener;
    public final Context context;

    public List<String> items;

    public SelectableListAdapter(OnItemSelectedListener listener, Context context){
        super();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSelectableBinding binding = (ListItemSelectableBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_selectable, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectableListAdapter.ItemViewHolder holder, int position) {
        // items must already be set, since get is called on it directly.
        holder.bind(items.get(position));
        /*
            check if selected position
         */
        if (selectedPosition == position) {
            // Both branches set the checked state and the text color because a recycled holder
            // keeps whatever the previous row left on it.
            holder.binding.itemButton.setChecked(true);
            holder.binding.itemButton.setTextColor(DrawableUtils.getColor(context, R.color.white));
        } else {
            holder.binding.itemButton.setChecked(false);
            holder.binding.itemButton.setTextColor(DrawableUtils.getColor(context, R.color.gray2));
        }

        /*
            check size of items
         */
        if (items.size() > 1) {
            // With two items, row 0 gets bg_rounded_rightmost_top and row 1 gets
            // bg_rounded_rightmost_bottom; with three, rows 0, 1 and 2 get leftmost_top,
            // middle_nomargin and rightmost_bottom.
            if (items.size() == 2) {
                if (position == 0) {
                    holder.binding.itemLayout.setBackground(DrawableUtils
                            .getDrawable(context, R.drawable.bg_rounded_rightmost_top));
                } else if (position == getItemCount() - 1) {
                    holder.binding.itemLayout.setBackground(DrawableUtils
                            .getDrawable(context, R.drawable.bg_rounded_rightmost_bottom));
                }
            } else {
                if (position == 0) {
                    holder.binding.itemLayout.setBackground(DrawableUtils
                            .getDrawable(context, R.drawable.bg_rounded_leftmost_top));
                } else if (position == getItemCount() - 1) {
                    holder.binding.itemLayout.setBackground(DrawableUtils
                            .getDrawable(context, R.drawable.bg_rounded_rightmost_bottom));
                } else {
                    holder.binding.itemLayout.setBackground(DrawableUtils
                            .getDrawable(context, R.drawable.bg_rounded_middle_nomargin));
                }
            }
        } else { // if only has one list item
            // A single item gets the fully rounded background.
            holder.binding.itemLayout.setBackground(DrawableUtils
                    .getDrawable(context, R.drawable.bg_rounded_leftmost_roundall));
        }
    }

    public void setItems(List<String> items) {
        this.selectedPosition = -1;
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when ListUtils2.isEmpty reports the list empty, and the list size otherwise.
        return ListUtils2.isEmpty(items) ? 0 : items.size();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ListItemSelectableBinding binding;

        public ItemViewHolder(ListItemSelectableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemButton.setChecked(false);
        }

        public void bind(String item){
            // Upper-cases only the first character; an empty string makes substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            String capitalized = item.substring(0, 1).toUpperCase() + item.substring(1);
            binding.itemButton.setText(String.format("%s", capitalized));
            binding.itemButton.setOnClickListener(view -> onItemClick(item, view));
        }

        private void onItemClick(String item, View view) {
            selectedPosition = getAdapterPosition();
            listener.onItemSelected(item);
            // A full rebind is used so that the previously checked row is redrawn unchecked.
            notifyDataSetChanged();
        }
    }
}

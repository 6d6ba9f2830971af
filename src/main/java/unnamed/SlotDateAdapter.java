/*
 * Shows SlotDate entries as checkable date buttons in a RecyclerView and reports each tap to the
 * hosting Context, which must implement OnDateClickListener. Each view holder formats the slot's
 * timestamp into three lines and shows or hides a booking-amount badge. The adapter keeps the
 * selection in selectedPosition. A tap updates it and rebinds every row, so only the selected
 * row's button ends up checked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.data.models.SlotDate;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.zenviro.pitstopcustomerapp.R;

public class SlotDateAdapter
        extends RecyclerView.Adapter<SlotDateAdapter.SlotDateViewHolder> {

    public final boolean bookingEnabled;

    public final List<SlotDate> dates;

    /**
     * -1 means no row is selected, so no button starts checked.
     */
    public int selectedPosition = -1;

    public final OnDateClickListener listener;

    // constructor
    public SlotDateAdapter(final List<SlotDate> dates,
                           final Context context,
                           final boolean bookingEnabled) {
        this.dates = dates;
        this.bookingEnabled = bookingEnabled;

        // The Context is cast once here, so a host without the listener fails at construction
        // rather than on the first tap.
        try {
            this.listener = (OnDateClickListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement OnDateClickInterface");
        }
    }


    @Override
    public SlotDateViewHolder onCreateViewHolder(final ViewGroup parent,
                                                 final int viewType) {
        final ListItemSlotDateBinding binding =
                (ListItemSlotDateBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_slot_date, parent, false);

        return new SlotDateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SlotDateViewHolder holder,
                                 final int position) {
        holder.bind(dates.get(position));

        // Both true and false are set on each bind, so that after a rebind the previously selected
        // row is unchecked.
        holder.binding.selectButton.setChecked(selectedPosition == position);
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // does not recycle holders across positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    public interface OnDateClickListener {

        // Activity will implement this interface and receive the clicked position as a callback.
        void onSlotSelected(int position, String date, double bookingAmount);
    }

    /**
     * Non-static so bind can read the adapter's bookingEnabled, listener and selectedPosition and
     * call notifyDataSetChanged.
     */
    public class SlotDateViewHolder
            extends RecyclerView.ViewHolder {

        public final ListItemSlotDateBinding binding;

        // constructor
        public SlotDateViewHolder(final ListItemSlotDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final SlotDate date) {

            // With booking enabled the badge is always hidden; otherwise it follows the slot's own
            // flag.
            if (!bookingEnabled) {
                //show the badge only when the slot has a booking amount
                if (date.isSlotBookingAmountEnabled()) {
                    binding.rightContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.rightContainer.setVisibility(View.GONE);
                }
            } else {
                binding.rightContainer.setVisibility(View.GONE);
            }

            // Raises the badge container above its siblings in drawing order, then has the left
            // container lay out and redraw after the visibility change.
            binding.rightContainer.bringToFront();
            binding.leftContainer.requestLayout();
            binding.leftContainer.invalidate();

            // getDate() is parsed as epoch milliseconds, so non-numeric text throws
            // NumberFormatException.
            final String[] dateString =
                    //split into array by spaces
                    NetworkUtils.formatDate(new java.util.Date(Long.parseLong(date.getDate())), "MMM dd EE").split(" ");
            //set the lines of the date
            final String line1 = dateString[0];
            // Indexes 1 and 2 need at least three space-separated parts; fewer throws
            // ArrayIndexOutOfBoundsException.
            final String line2 = dateString[1];
            final String line3 = dateString[2];

            final String formattedDate = line1 + "\n" + line2 + "\n" + line3;
            binding.selectButton.setText(formattedDate);

            //listener
            binding.selectButton.setOnClickListener(
                    v -> {
                        // With booking enabled the listener gets 0 instead of the slot's amount.
                        if (bookingEnabled) {
                            listener.onSlotSelected(
                                    getAdapterPosition(),
                                    date.getDate(),
                                    0
                            );
                        } else {
                            listener.onSlotSelected(
                                    getAdapterPosition(),
                                    date.getDate(),
                                    date.getSlotAmount()
                            );
                        }

                        // The position is read at click time, not captured at bind time. It can be
                        // RecyclerView.NO_POSITION (-1) while a layout is pending.
                        selectedPosition = getAdapterPosition();

                        //rebind all items so the checked state updates
                        notifyDataSetChanged();
                    }
            );
        }
    }
}

/*
 * Lists the time slots for one day as checkable chips and tracks a single selected position.
 * setSlots swaps in a new list and clears the selection. Each bind sets a chip's label, whether it
 * can be chosen and whether it is checked. A click records the position, sends the slot's details
 * to the host that implements OnSlotClickListener, and redraws every chip so only the new choice
 * stays checked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;

import java.util.ArrayList;
import java.util.List;

/** The time slots of the chosen day: one checkable chip each; a full slot can't be chosen. */
public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.SlotViewHolder> {

    public final OnSlotClickListener listener;
    public List<TimeSlotView> slots = new ArrayList<>();
    public String cityKey;
    /**
     * -1 means no slot is chosen, and no valid position can match it, so no chip starts out
     * checked.
     */
    public int selectedPosition = -1;

    public TimeSlotAdapter(Context context) {
        // The context must implement OnSlotClickListener; otherwise this cast throws
        // ClassCastException.
        this.listener = (OnSlotClickListener) context;
    }

    public void setSlots(List<TimeSlotView> slots, String cityKey) {
        // The list is kept as given, so later changes to it show up here.
        this.slots = slots;
        this.cityKey = cityKey;
        // Resets the selection so a position from the previous list is not checked in the new one.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder((CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_item_time_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        TimeSlotView slot = slots.get(position);
        holder.slot.setText(slot.getTimeSlotString());
        // A slot with availableSlot of 0 or less is disabled; for example, 0 left gives a chip
        // that cannot be chosen.
        holder.slot.setEnabled(slot.getAvailableSlot() > 0);
        holder.slot.setChecked(selectedPosition == position);
        holder.slot.setOnClickListener(v -> {
            // The position is read when the click happens, because the position captured at bind
            // time may be stale.
            selectedPosition = holder.getAdapterPosition();
            // The parameters named slotStartLabel and slotEndLabel receive the slot's label string
            // and its execution date, in that order.
            listener.setSlotDetails(selectedPosition, slot.getTimeSlotTime(), slot.getTimeSlotEndTime(), slot.getSlotId(),
                    slot.getSlotType(), slot.getTimeSlotString(), slot.getExecutionDate(), slot.getSurgeType(), slot.getSurgeValue());
            // A full refresh rebinds every chip, which unchecks the one chosen before.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public interface OnSlotClickListener {
        /**
         * slotKey is the adapter position of the clicked chip.
         */
        void setSlotDetails(int slotKey, Long startTime, Long endTime, int slotId, String slotType, String slotStartLabel,
                            String slotEndLabel, String surgeType, double surgeDiscount);
    }

    public static class SlotViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox slot;

        public SlotViewHolder(CheckBox slot) {
            super(slot);
            this.slot = slot;
        }
    }
}

/*
 * Shows a list of addresses in a RecyclerView and forwards row taps to the hosting Context, which
 * must implement AddressActionListener. Each row is built through data binding, and bind() fills
 * in the address text, the type label and icon, and the radio image. The radio reads one of two
 * address flags, chosen by the orderMode and isEditable fields. Callers set the list and both
 * flags through the setters before rows are bound, because onBindViewHolder and getItemCount read
 * them directly.
 */
package com.zenviro.pitstopcustomerapp.presentation.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.Address;

import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import unnamed.ItemAddressBinding;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    public final Context context;
    public final AddressActionListener listener;
    public List<Address> addresses;

    /**
     * When true, the radio shows and sets the per-order choice (isDefForOrder) instead of the
     * account default, and bind leaves the delete and select buttons as they are.
     */
    public boolean orderMode;

    /**
     * Has the same effect as orderMode on the radio and on the buttons; either flag alone switches
     * bind into that mode.
     */
    public boolean isEditable;


    /**
     * The listener is taken from the context itself, so a Context that does not implement
     * AddressActionListener fails here with a ClassCastException rather than on the first tap.
     */
    public AddressAdapter(Context context) {
        this.context = context;
        try {
            listener = (AddressActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement ClickListener");
        }
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ItemAddressBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_address, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.bind(addresses.get(position));
    }

    /**
     * Only replaces the reference and sends no change notification. It must be non-null before the
     * RecyclerView asks for items, since getItemCount calls size() on it.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setOrderMode(boolean orderMode) {
        this.orderMode = orderMode;
    }

    public void setEditable(boolean editable) {
        this.isEditable = editable;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public final ItemAddressBinding binding;

        public AddressViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Address address) {

            // The buttons are made visible only when neither flag is set. Nothing in bind hides
            // them, so in the other modes they keep whatever visibility the row view already has.
            if (!orderMode) {
                if (!isEditable) {
                    binding.deleteButton.setVisibility(View.VISIBLE);
                    binding.selectButton.setVisibility(View.VISIBLE);

                }
            }

            itemView.setOnClickListener(this::onDefaultClicked);

            // Builds "line2, line1" and drops the comma part when line2 is null or empty. For
            // example, line2 " Flat 4 " and line1 "Main St" give "Flat 4, Main St", while a null
            // line1 leaves only the line2 part with its trailing ", ".
            String fullAddress = "";

            if (address.getLine2() != null && !address.getLine2().isEmpty()) {
                fullAddress = address.getLine2().trim() + ", ";
            }

            if (address.getLine1() != null) {
                fullAddress = fullAddress + address.getLine1().trim();
            }

            binding.addressText.setText(fullAddress);

            // The label is upper-cased with the device locale and set to GONE, so it takes no
            // space, when the type is null or blank.
            if (address.getAddressType() != null && !address.getAddressType().trim().isEmpty()){
                binding.typeText.setText(address.getAddressType().toUpperCase(Locale.getDefault()));
                binding.typeText.setVisibility(View.VISIBLE);
            }else {
                binding.typeText.setVisibility(View.GONE);
            }

            // The icon is chosen by matching the trimmed type exactly and case-sensitively: "home"
            // and "work" get their own icons, while "other", any other text such as "Home", and
            // null all get the location pin.
            if (address.getAddressType() != null) {
                switch (address.getAddressType().trim()) {
                    case "home":
                        binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_home_blue));
                        break;
                    case "work":
                        binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_work_blue));
                        break;
                    case "other":
                    default:
                        binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location_pin));

                }
            } else {
                binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location_pin));
            }

            // Delete uses the Address captured at bind time, not the adapter position, and passes
            // both its id and its default flag.
            binding.deleteButton.setOnClickListener(view -> onDeleteClicked(address, view));

            binding.defaultRadio.setOnClickListener(this::onDefaultIconClicked);

            binding.selectButton.setOnClickListener(this::onSelectClicked);

            // The radio shows the default address, or the order selection in order/edit mode
            if (!orderMode && !isEditable) {
                // A value of 1 marks the default address; any other value shows the unchecked
                // radio.
                if (address.getDefAddress() == 1) {
                    binding.defaultRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked));
                } else {
                    binding.defaultRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_unchecked));
                }
            }

            // This condition is the exact opposite of the one above, so exactly one of the two
            // blocks sets the radio on every bind.
            if (orderMode || isEditable) {
                if (address.isDefForOrder()) {
                    binding.defaultRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked));
                } else {
                    binding.defaultRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_unchecked));
                }
            }
        }

        private void onSelectClicked(View view) {
            // NO_POSITION means the row was removed or the adapter has pending updates, so the tap
            // is ignored instead of reading a stale index.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onEdit(addresses.get(position));
        }

        /**
         * Bound to the whole row. The radio on this row is checked at once, but other rows keep
         * their checked radio until they are bound again.
         */
        private void onDefaultClicked(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            binding.defaultRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked));
            listener.onSetDefault(addresses.get(position));
        }

        /**
         * Runs the same steps as onDefaultClicked, but is reached from a tap on the radio itself.
         */
        private void onDefaultIconClicked(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            binding.defaultRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked));
            listener.onSetDefault(addresses.get(position));
        }

        private void onDeleteClicked(Address address, View view) {
            listener.onDelete(address.getId(), address.getDefAddress());
        }
    }

    /**
     * Implemented by the Context passed to the constructor. This adapter calls onSetDefault,
     * onEdit and onDelete, but not onCloseRequested.
     */
    public interface AddressActionListener {
        void onSetDefault(Address address);

        void onEdit(Address address);

        void onDelete(int addressId, int defAddress);

        void onCloseRequested();
    }
}

/*
 * Bottom sheet that lets the user check services from a list and confirm the choice. onCreate
 * reads the view type, title and service list from the arguments. onViewCreated builds the adapter
 * with this sheet as its check listener and shows the initial count and total. selectedItems maps
 * each selection sequence to a checked flag, so items that share a sequence are checked together.
 * Each tap updates the map and recomputes the summary. Confirm writes the map's flags back onto
 * matching items and hands them to listener. onAttach must run before onViewCreated, because the
 * adapter and drawables use context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.zenviro.pitstopcustomerapp.R;

/**
 * Fragment to show a bottom sheet with the different list of services on display.
 */
public class ServiceSelectionBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ClubbedServiceItemAdapter.OnItemCheckListener {

    public ServiceSelectionBinding binding;

    public int viewType;
    public String serviceName;
    public List<ClubbedServiceItem> services;
    /**
     * Set in onAttach and used later for the adapter, the layout manager and the button drawables.
     */
    public Context context;

    public final ServiceListCallbacks listener;
    /**
     * Keyed by selection sequence, not list position; every item with the same sequence reads and
     * writes one entry.
     */
    public final Map<Integer, Boolean> selectedItems = new HashMap<>();

    public ServiceSelectionBottomSheet(ServiceListCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs non-null arguments; a missing int reads as 0 and a missing list as null.
        viewType = getArguments().getInt("EXTRA_VIEW_TYPE");
        serviceName = getArguments().getString("EXTRA_SERVICE_NAME");
        services = (List<ClubbedServiceItem>) getArguments().getSerializable("EXTRA_SERVICE_ITEMS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ServiceSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_change_service_option, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(serviceName);
        final ClubbedServiceItemAdapter adapter = new ClubbedServiceItemAdapter(context, this, viewType);
        binding.serviceList.setLayoutManager(new LinearLayoutManager(context));
        // With a null or empty list no adapter is attached and the summary keeps its laid-out
        // text.
        if (!ListUtils2.isNullOrEmpty(services)) {
            adapter.setItems(services);
            binding.serviceList.setAdapter(adapter);
            refreshSummary(services);
        }

        binding.confirmButton.setOnClickListener(this::onConfirmClick);

        // Clears any selected position the adapter reports and redraws that row, so the sheet
        // opens with no row highlighted.
        if (adapter.getSelectedPosition() != RecyclerView.NO_POSITION) {
            int pos = adapter.getSelectedPosition();
            adapter.setSelectedPosition(RecyclerView.NO_POSITION);
            adapter.notifyItemChanged(pos);
        }
        // Runs after refreshSummary, which put only checked items, so this adds the unchecked
        // sequences too; when items share a sequence, the last one's flag wins.
        initSelection(services);
    }

    public final void notifySelection() {
        List<ClubbedServiceItem> items = new ArrayList<>();
        // Follows HashMap order rather than list order. Each item whose sequence matches an entry
        // gets that entry's flag and is sent, unchecked items included. For example, map {1:true,
        // 2:false} with A(1), B(2), C(1) sends A and C as added and B as not added.
        for (Map.Entry<Integer, Boolean> entry : selectedItems.entrySet()) {
            for (ClubbedServiceItem svc : services) {
                if (svc.getSelectionSequence() == entry.getKey()) {
                    svc.setAddedInCart(entry.getValue());
                    items.add(svc);
                }
            }
        }
        listener.onClubbedServicesLoaded(items);
    }

    public final void initSelection(List<ClubbedServiceItem> services) {
        for (ClubbedServiceItem item : services) {
            // Later items with a repeated sequence overwrite the earlier value.
            selectedItems.put(item.getSelectionSequence(), item.isAddedInCart());
        }
    }

    public final void updateSelection(List<ClubbedServiceItem> services, boolean isChecked, int position) {
        // position indexes straight into services; an out-of-range value throws
        // IndexOutOfBoundsException.
        ClubbedServiceItem selected = services.get(position);
        services.get(position).setAddedInCart(isChecked);
        for (ClubbedServiceItem item : services) {
            // The tapped item's sequence takes the new flag. Other sequences keep their map value,
            // and ones not yet in the map take the item's own flag.
            if (item.getSelectionSequence() == selected.getSelectionSequence()) {
                selectedItems.put(item.getSelectionSequence(), isChecked);
            } else if (!selectedItems.isEmpty() && selectedItems.containsKey(item.getSelectionSequence())) {
                selectedItems.put(item.getSelectionSequence(), selectedItems.get(item.getSelectionSequence()));
            } else {
                selectedItems.put(item.getSelectionSequence(), item.isAddedInCart());
            }
        }
        // The count and total use the map, so same-sequence siblings of the tapped item are
        // counted as well.
        int count = 0;
        double sum = 0.0;
        for (ClubbedServiceItem item : services) {
            // Boolean.TRUE.equals treats a missing key, which gives null, as unchecked, so the
            // comparison cannot throw.
            if (Boolean.TRUE.equals(selectedItems.get(item.getSelectionSequence()))) {
                sum += item.getAmount();
                count++;
            }
        }
        binding.countText.setText(String.format("%s", count));
        // %.0f prints no decimals, so a rounded sum of 1500.0 shows as ₹ 1500, with digits in the
        // default locale.
        binding.amountText.setText(String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(sum))));
        updateConfirmButton(selectedItems);
    }

    private void onConfirmClick(View v) {
        notifySelection();
    }

    public final void updateConfirmButton(Map<Integer, Boolean> map) {
        boolean isAnyItemSelected = false;
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            // Enables the button as soon as one true value is found; an empty map, or one with all
            // false, disables it.
            if (entry.getValue()) {
                isAnyItemSelected = true;
                break;
            }
        }
        if (isAnyItemSelected) {
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_account_orange));
        } else {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_account_faded));
        }
    }

    @Override
    public void onItemChecked(boolean isChecked, int position) {
        // The adapter's position is used as the index into services, so the two lists must keep
        // the same order.
        updateSelection(services, isChecked, position);
    }

    public final void refreshSummary(List<ClubbedServiceItem> services) {
        int count = 0;
        double sum = 0.0;
        for (ClubbedServiceItem item : services) {
            // Only checked items go into the map here, and the count and total cover only those
            // items.
            if (item.isAddedInCart()) {
                selectedItems.put(item.getSelectionSequence(), item.isAddedInCart());
                sum += item.getAmount();
                count++;
            }
        }
        binding.countText.setText(String.format("%s", count));
        binding.amountText.setText(String.format("%s", "\u20b9 " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(sum))));
        updateConfirmButton(selectedItems);
    }

}

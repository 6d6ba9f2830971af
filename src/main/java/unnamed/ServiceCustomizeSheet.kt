/*
 * Shows a bottom sheet for customizing a NewService read from the arguments under EXTRA_SERVICE.
 * It lists the optional items with a positive selectionSequence in a horizontal list and keeps one
 * chosen optional item. Choosing an item in ServiceItemAdapter2 calls onServiceItemSelected, which
 * stores the item and recomputes the displayed total. Confirm marks which items go into the cart
 * and passes the whole service to the ServiceListCallbacks listener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import java.util.Locale
import com.zenviro.pitstopcustomerapp.R

class ServiceCustomizeSheet(private val onAddServiceClickListener: ServiceListCallbacks) :
    BottomSheetDialogFragment(), ServiceItemAdapter2.OnServiceItemSelectedListener {

    lateinit var service: NewService

    private lateinit var binding: CustomizeServiceSheetBinding

    private var selectedItem: NewOrderServiceItem? = null

    override fun onServiceItemSelected(serviceItems: NewOrderServiceItem) {
        this.selectedItem = serviceItems;
        updateTotal(serviceItems);
    }

    /**
     * Sums totalPrice over every non-custom item with selectionSequence 0, then adds the chosen
     * item's price. For example, base items at 300 and 200 plus a chosen 150 give 650, shown as "₹
     * 650" with no decimals after NetworkUtils.roundToWhole.
     */
    fun updateTotal(item: NewOrderServiceItem) {
        var total: Double = 0.0;
        for(child in service.serviceItemList){
            if(child.custom || child.selectionSequence != 0)
                continue;
            total += child.totalPrice.toDouble();
        }
        total += item.totalPrice.toDouble();
        binding.totalText.text = String.format("%s", "₹ " + String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(total)));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments are absent, service stays uninitialized and onViewCreated skips all
            // list and total setup.
            service = it.getSerializable("EXTRA_SERVICE") as NewService
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.customize_service_sheet, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this::service.isInitialized) {
            binding.titleText.text = String.format("%s", "Customize ${service.serviceMeta.name}")
            val optionalItems = mutableListOf<NewOrderServiceItem>()
            for(item in service.serviceItemList){
                if(item.selectionType.equals("optional", ignoreCase = true) && item.selectionSequence > 0)
                    optionalItems.add(item);
            }

            // Passing this registers the sheet as the adapter's selection listener.
            val adapter = ServiceItemAdapter2(this).apply {
                setServiceItems(optionalItems);
            }
            binding.optionalServicesList.adapter = adapter;
            binding.optionalServicesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            // Preselects the last non-custom optional item that has at least one product. The
            // inner loop only tests that serviceProductsList is non-empty, and each later match
            // overwrites an earlier one.
            for(item in service.serviceItemList){
                if(!item.custom && item.selectionType.equals("optional", ignoreCase = true)) {
                    for (product in item.serviceProductsList) {
                        selectedItem = item;
                        break;
                    }
                }
            }
            selectedItem?.let {
                updateTotal(it);
            }
        }

        binding.confirmButton.setOnClickListener {
            service.serviceItemList.forEach {
                // Marks an item for the cart if its id matches the chosen item or its
                // selectionSequence is 0, and clears the flag on every other item. With nothing
                // chosen, the id is compared with null.
                it.isAddedInCart = it.id == selectedItem?.id || it.selectionSequence == 0
            }
            onAddServiceClickListener.onServiceSelected(service);
        }
    }

}

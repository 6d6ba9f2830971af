/*
 * Shows service items as cards in a RecyclerView, with one radio button selectable across the
 * whole list. setServiceItems stores the list and redraws every row; bind sizes each card, loads
 * its image with Glide and fills optional rows from the item's product attributes. All holders
 * share selectedPosition: bind may claim it for the first qualifying item, onBindViewHolder checks
 * the radio and colours the border from it, and a radio click reports the item to the listener and
 * moves the selection.
 */
package unnamed

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceProducts
import java.util.Locale
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R

class ServiceItemAdapter2(val listener: OnServiceItemSelectedListener) : RecyclerView.Adapter<ServiceItemAdapter2.ServiceItemViewHolder>() {

    lateinit var serviceItems: List<NewOrderServiceItem>
        private set
    /**
     * -1 means no item is selected; while it stays -1, bind auto-selects the first qualifying item
     * it binds.
     */
    var selectedPosition: Int = -1

    fun setServiceItems(serviceItems: List<NewOrderServiceItem>) {
        this.serviceItems = serviceItems
        notifyDataSetChanged()
    }

    interface OnServiceItemSelectedListener {
        fun onServiceItemSelected(item: NewOrderServiceItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.service_item,
                parent,
                false)
        return ServiceItemViewHolder(binding as ServiceItemBinding)
    }

    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        // bind runs first because it may claim selectedPosition, and the radio state and border
        // colour set below must already reflect that claim.
        holder.bind(serviceItems[position])
        holder.binding.radioSelect.isChecked = selectedPosition == position;
        if (holder.binding.radioSelect.isChecked) {
            holder.binding.itemCard.setBorderColor(holder.binding.itemCard.context.resources.getColor(R.color.primaryRed))
        } else {
            holder.binding.itemCard.setBorderColor(holder.binding.itemCard.context.resources.getColor(R.color.grey_25))
        }
    }

    override fun getItemCount(): Int {
        // Reading the lateinit list before setServiceItems would throw, so an unset list reports
        // zero items.
        return if (this::serviceItems.isInitialized) serviceItems.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a recycled holder for the
     * same position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ServiceItemViewHolder(val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewOrderServiceItem) {
            var metrics: DisplayMetrics = binding.layItem.context.resources.displayMetrics
            // The item takes 90% of the screen width
            val halfWidth = metrics.widthPixels/100 * 90
            // halfWidth uses integer division first, which drops the remainder: 1080 px gives
            // 1080/100 = 10, then 10 * 90 = 900 px rather than 972.
            var ms = ConstraintLayout.LayoutParams(halfWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            binding.layItem.layoutParams = ms
            Glide.with(binding.itemImage.context).load(item.itemImgUrl).into(binding.itemImage);
            binding.itemName.text = item.name
            binding.itemDescription.text = item.description

            var desc:ServiceProducts? = null
            var tag: ServiceProducts? = null
            var km: ServiceProducts? = null
            var engine_perf: ServiceProducts? = null
            var viscosity: ServiceProducts? = null
            // When several products share a key, the later one overwrites the earlier, so the last
            // match in the list is used.
            if (!ListUtils2.isEmpty(item.serviceProductsList)) {
                for (prod in item.serviceProductsList) {
                    if (prod.attributeKey.equals("description", ignoreCase = true)) {
                        desc = prod
                    } else if (prod.attributeKey.equals("tag", ignoreCase = true)) {
                        tag = prod
                    } else {
                        // Unlike the other keys, this match is case-sensitive and accepts any key
                        // containing the text, not only an exact one.
                        if (prod.attributeKey.contains("km-range/interval")) {
                            km = prod
                        } else if (prod.attributeKey.equals("engine-smoothness", ignoreCase = true)) {
                            engine_perf = prod
                        } else if (prod.attributeKey.equals("viscosity/thickness", ignoreCase = true)) {
                            viscosity = prod
                        }
                    }
                }
            }
            if (desc != null) {
                binding.productDescription.text = desc.attributeValue
            }
            if (tag != null) {
                binding.tagText.visibility = View.VISIBLE
                // Each space becomes a line break, so a two-word tag is shown on two lines.
                binding.tagText.text = tag.attributeValue.replace(" ","\n");
            } else {
                // INVISIBLE keeps the tag's space in the layout, whereas the rows below use GONE
                // and collapse.
                binding.tagText.visibility = View.INVISIBLE
            }
            // Only an item that is not custom and whose selectionType is optional (in any case)
            // can be auto-selected, and only while nothing is selected yet.
            if(selectedPosition == -1 && !item.custom
                    && item.selectionType.equals("optional", ignoreCase = true)) {
                binding.radioSelect.isChecked = true
                selectedPosition = adapterPosition
            }
            if (km != null) {
                binding.kmLabel.text = km.name
                binding.kmValue.text = km.attributeValue
                binding.kmLabel.visibility = View.VISIBLE
                binding.kmValue.visibility = View.VISIBLE
            } else {
                binding.kmValue.visibility = View.GONE
                binding.kmLabel.visibility = View.GONE
            }
            if (engine_perf != null) {
                binding.engineLabel.text = engine_perf.name
                // The text "Star" is stripped from the shown value and its presence turns the star
                // icon on instead; for example "4Star" shows 4 with the icon.
                binding.engineValue.text = engine_perf.attributeValue.replace("Star", "")
                if (engine_perf.attributeValue.contains("Star")) {
                    binding.engineStarIcon.visibility = View.VISIBLE
                } else {
                    binding.engineStarIcon.visibility = View.GONE
                }
                binding.engineLabel.visibility = View.VISIBLE
                binding.engineValue.visibility = View.VISIBLE
            } else {
                binding.engineLabel.visibility = View.GONE
                binding.engineValue.visibility = View.GONE
            }
            if (viscosity != null) {
                binding.viscosityLabel.text = viscosity.name
                binding.viscosityValue.text = viscosity.attributeValue.replace("Star", "")
                if (viscosity.attributeValue.contains("Star")) {
                    binding.viscosityStarIcon.visibility = View.VISIBLE
                } else {
                    binding.viscosityStarIcon.visibility = View.GONE
                }
                binding.viscosityLabel.visibility = View.VISIBLE
                binding.viscosityValue.visibility = View.VISIBLE
            } else {
                binding.viscosityLabel.visibility = View.GONE
                binding.viscosityValue.visibility = View.GONE
            }
            // The total is formatted with no decimals in the device locale, then prefixed with the
            // rupee sign.
            val price = String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(item.totalPrice.toDouble()))
            binding.itemPrice.text = String.format("%s", "\u20B9 $price")
            // The click reports this item, records its position and redraws every row, so
            // onBindViewHolder unchecks the previous radio and resets its border colour.
            binding.radioSelect.setOnClickListener {
                listener.onServiceItemSelected(item)
                selectedPosition = adapterPosition
                notifyDataSetChanged()
            }
        }
    }
}

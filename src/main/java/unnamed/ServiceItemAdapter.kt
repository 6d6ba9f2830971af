/*
 * Shows service items as single-select cards in a RecyclerView. setServiceItems replaces the list
 * and redraws it. Each bind fills a card from the item's attribute list. selectedPosition is
 * shared by all holders and decides which radio button is checked and which card gets the selected
 * border colour. Tapping a radio button reports the item to the listener, stores its position and
 * redraws every row.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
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

class ServiceItemAdapter(val listener: ServiceItemSelectedListener) :
    RecyclerView.Adapter<ServiceItemAdapter.ServiceItemViewHolder>() {


    private lateinit var serviceItems: List<NewOrderServiceItem>
    /**
     * -1 means nothing is selected. The value is set either by a tap or by the first in-cart item
     * that gets bound while nothing is selected.
     */
    private var selectedPosition = -1

    fun setServiceItems(serviceItems: List<NewOrderServiceItem>) {
        this.serviceItems = serviceItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ServiceItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            2131558780,
            parent,
            false
        )
        return ServiceItemViewHolder(binding as ServiceItemBinding)
    }

    override fun onBindViewHolder(holder: ServiceItemViewHolder, i: Int) {
        holder.bindItem(serviceItems[i])
        // bindItem runs first and may claim selectedPosition for an in-cart row, so that row shows
        // as checked with the selected border on its first bind. This line also unchecks every
        // other row.
        holder.binding.rbSelect.isChecked = selectedPosition == i
        if (holder.binding.rbSelect.isChecked) {
            holder.binding.cardItem.setBorderColor(holder.binding.cardItem.context.resources.getColor(R.color.address_type_selected))
        } else {
            holder.binding.cardItem.setBorderColor(holder.binding.cardItem.context.resources.getColor(2131100343))
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until setServiceItems has been called, so the RecyclerView can ask for the
        // count before any data arrives.
        return if (::serviceItems.isInitialized) serviceItems.size else 0
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getItemViewType(i: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return i
    }

    inner class ServiceItemViewHolder(val binding: ServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(serviceItem: NewOrderServiceItem) {
            val scale = binding.layItem.context.resources.displayMetrics.widthPixels
            // Integer division runs first, so the card is about 90% of the screen width rounded
            // down to a hundredth. For example, 1080 px gives 1080/100 = 10, then 10 * 90 = 900.
            val screenWidth = scale / 100 * 90
            val layoutParams = ConstraintLayout.LayoutParams(
                screenWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.layItem.layoutParams = layoutParams
            Glide.with(binding.imgItem.context).load(serviceItem.itemImgUrl).into(binding.imgItem)
            binding.tvName.text = serviceItem.name
            binding.tvDescription.text = serviceItem.description
            var description: ServiceProducts? = null
            var tag: ServiceProducts? = null
            var kmRange: ServiceProducts? = null
            var engineSmooth: ServiceProducts? = null
            var viscosity: ServiceProducts? = null
            // Attributes are picked by key, ignoring case. If a key repeats, the later entry wins,
            // and unknown keys are ignored. A missing attribute leaves its text view as it was.
            if (!ListUtils2.isNullOrEmpty(serviceItem.serviceProductsList)) {
                for (serviceProducts in serviceItem.serviceProductsList) {
                    if (serviceProducts.attributeKey.equals("description", ignoreCase = true)) {
                        description = serviceProducts
                    } else if (serviceProducts.attributeKey.equals("tag", ignoreCase = true)) {
                        tag = serviceProducts
                    } else if (serviceProducts.attributeKey.equals("km-range/interval", ignoreCase = true)) {
                        kmRange = serviceProducts
                    } else if (serviceProducts.attributeKey.equals("engine-smoothness", ignoreCase = true)) {
                        engineSmooth = serviceProducts
                    } else if (serviceProducts.attributeKey.equals("viscosity/thickness", ignoreCase = true)) {
                        viscosity = serviceProducts
                    }
                }
            }
            if (description != null) {
                binding.tvProductDescription.text = description.attributeValue
            }
            if (tag != null) {
                binding.tvTag.visibility = View.VISIBLE
                // Each space becomes a line break, so a two-word tag shows on two lines. INVISIBLE
                // below keeps the tag's space in the layout.
                binding.tvTag.text = tag.attributeValue.replace(" ", "\n")
            } else {
                binding.tvTag.visibility = View.INVISIBLE
            }
            // Pre-select the item already in the cart if nothing is selected yet
            if (serviceItem.isAddedInCart && selectedPosition == -1) {
                binding.rbSelect.isChecked = true
                selectedPosition = adapterPosition
            }
            if (kmRange != null) {
                binding.tvKmRange.text = kmRange.attributeValue
            }
            if (engineSmooth != null) {
                // A "Star" marker is taken out of the text and shown as an icon instead. For
                // example, "4 Star" is shown as "4 " with the star image visible.
                binding.tvEngineSmoothness.text = engineSmooth.attributeValue.replace("Star", "")
                if (engineSmooth.attributeValue.contains("Star")) {
                    binding.imgEngineSmoothnessStar.visibility = View.VISIBLE
                } else {
                    binding.imgEngineSmoothnessStar.visibility = View.GONE
                }
            }
            if (viscosity != null) {
                binding.tvViscosity.text = viscosity.attributeValue.replace("Star", "")
                if (viscosity.attributeValue.contains("Star")) {
                    binding.imgViscosityStar.visibility = View.VISIBLE
                } else {
                    binding.imgViscosityStar.visibility = View.GONE
                }
            }
            // The price is rounded to a whole number, printed with no decimals in the default
            // locale, and prefixed with the rupee sign.
            binding.tvPrice.text = String.format(
                "%s", "\u20B9 " + String.format(Locale.getDefault(),
                    "%.0f", NetworkUtils.roundToWhole(serviceItem.totalPrice.toDouble()))
            )
            // The listener hears about the item before the selection moves. notifyDataSetChanged
            // then rebinds all rows, so the previously checked row loses its check and its border
            // colour.
            binding.rbSelect.setOnClickListener {
                listener.onServiceItemSelected(serviceItem)
                selectedPosition = adapterPosition
                notifyDataSetChanged()
            }
        }

    }

    interface ServiceItemSelectedListener {
        fun onServiceItemSelected(serviceItem: NewOrderServiceItem)
    }
}

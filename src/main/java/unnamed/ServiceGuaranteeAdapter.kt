/*
 * Shows a list of service guarantees, each with an image loaded from its URL and a title. setItems
 * replaces the list and redraws every row. When binding, SVG URLs go through the SVG request
 * builder with the adapter's context, and other URLs go through Glide with the image view's
 * context.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceGuarantee
import org.apache.commons.lang3.StringUtils

class ServiceGuaranteeAdapter(private val context: Context) : RecyclerView.Adapter<ServiceGuaranteeAdapter.ServiceGuaranteeViewHolder>() {

    /**
     * This starts as an empty list, so the item count is zero and nothing fails before setItems is
     * called.
     */
    private var items: List<ServiceGuarantee> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceGuaranteeViewHolder {
        val binding = DataBindingUtil.inflate<CategoryItemBinding3>(LayoutInflater.from(parent.context), R.layout.item_service_guarantee, parent, false)
        return ServiceGuaranteeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceGuaranteeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(itemList: List<ServiceGuarantee>){
        this.items = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if(ListUtils.isEmpty(items)) 0 else items.size
    }

    inner class ServiceGuaranteeViewHolder(private val binding: CategoryItemBinding3) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ServiceGuarantee){
            // An empty URL skips image loading, but the title is still set, so the image view
            // keeps whatever it last showed.
            if (StringUtils.isNotEmpty(item.url)) {
                // SVG images go through a dedicated request builder
                if (item.url.contains(".svg")) {
                    getSvgRequestBuilder(context).load(Uri.parse(item.url)).into(binding.guaranteeImage)
                } else {
                    Glide.with(binding.guaranteeImage.context).load(item.url).into(binding.guaranteeImage)
                }
            }
            binding.guaranteeTitle.text = item.title
        }
    }
}

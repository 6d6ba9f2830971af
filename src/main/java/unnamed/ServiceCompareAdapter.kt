/*
 * Feeds a RecyclerView comparison table in which each ServiceCompare becomes one row inflated from
 * service_compare_item. setData must supply the list before rows can bind, and until then the item
 * count is zero. Each holder shades rows alternately by position and writes the points label. For
 * each of the oil change, complete car and major car columns, it shows a tick, a cross or the raw
 * text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCompare
import com.zenviro.pitstopcustomerapp.R

class ServiceCompareAdapter: RecyclerView.Adapter<ServiceCompareAdapter.CompareViewHolder>() {

    /**
     * Unset until setData runs; getItemCount checks initialization so no row is bound before then.
     */
    lateinit var compareData: List<ServiceCompare>

    fun setData(compareData: List<ServiceCompare>) {
        this.compareData = compareData
        // Redraws every row, since the new list may differ from the previous one in any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder {
        // The cast requires the service_compare_item layout to generate a
        // ServiceCompareItemBinding; any other binding type makes it throw ClassCastException.
        return CompareViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.service_compare_item,parent,false)  as ServiceCompareItemBinding)
    }

    override fun onBindViewHolder(holder: CompareViewHolder, position: Int) {
        holder.bind(compareData[position])
    }

    override fun getItemCount(): Int {
        return if (::compareData.isInitialized) compareData.size else 0
    }

    override fun getItemId(position: Int): Long {
        // The ID is the position itself, so it identifies a slot in the list, not a particular
        // ServiceCompare item.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only ever reused for the row at that
        // same position.
        return position
    }

    inner class CompareViewHolder(val binding: ServiceCompareItemBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(data: ServiceCompare){

            // Even positions get pitstopAsh1 and odd ones get white; for example, position 3 gives
            // 3 % 2 = 1, so that row is white.
            if(adapterPosition % 2 == 0){
                binding.row.setBackgroundColor(ContextCompat.getColor(binding.row.context, R.color.pitstopAsh1))
            }
            else{
                binding.row.setBackgroundColor(ContextCompat.getColor(binding.row.context, R.color.white))
            }

            binding.points.text = data.points

            when {
                // Matching ignores case, so "YES" or "yes" shows the tick, and "no" falls to the
                // next branch and shows the cross.
                data.oilChangeService.equals("Yes",true) -> {
                    binding.oilChangeIcon.visibility = View.VISIBLE
                    binding.oilChangeIcon.setImageDrawable(ContextCompat.getDrawable(binding.oilChangeIcon.context, R.drawable.ic_checked_terniary_20))

                }
                data.oilChangeService.equals("No",true) -> {
                    binding.oilChangeIcon.visibility = View.VISIBLE
                    binding.oilChangeIcon.setImageDrawable(ContextCompat.getDrawable(binding.oilChangeIcon.context, R.drawable.ic_close_red_20flaticon))
                }
                else -> {
                    // Any other value, for example "Optional", hides the icon and puts the value
                    // into oilChangeText as given.
                    binding.oilChangeIcon.visibility = View.GONE
                    binding.oilChangeText.text = data.oilChangeService
                }
            }

            when {
                // Same three-way choice for the complete car column.
                data.completeCarService.equals("Yes",true) -> {
                    binding.completeCarIcon.visibility = View.VISIBLE
                    binding.completeCarIcon.setImageDrawable(ContextCompat.getDrawable(binding.completeCarIcon.context, R.drawable.ic_checked_terniary_20))
                }
                data.completeCarService.equals("No",true) -> {
                    binding.completeCarIcon.visibility = View.VISIBLE
                    binding.completeCarIcon.setImageDrawable(ContextCompat.getDrawable(binding.completeCarIcon.context, R.drawable.ic_close_red_20flaticon))
                }
                else -> {
                    binding.completeCarIcon.visibility = View.GONE
                    binding.completeCarText.text = data.completeCarService
                }
            }

            when {
                // The major car column follows the same rule; an unmatched value is written to
                // majorCarText.
                data.majorCarService.equals("Yes",true) -> {
                    binding.majorCarIcon.visibility = View.VISIBLE
                    binding.majorCarIcon.setImageDrawable(ContextCompat.getDrawable(binding.majorCarIcon.context, R.drawable.ic_checked_terniary_20))

                }
                data.majorCarService.equals("No",true) -> {
                    binding.majorCarIcon.visibility = View.VISIBLE
                    binding.majorCarIcon.setImageDrawable(ContextCompat.getDrawable(binding.majorCarIcon.context, R.drawable.ic_close_red_20flaticon))

                }
                else -> {
                    binding.majorCarIcon.visibility = View.GONE
                    binding.majorCarText.text = data.majorCarService
                }
            }

        }

    }
}

/*
 * Shows an order's tracking timeline in a RecyclerView, with separate layouts for past, current
 * and upcoming steps. setTimeLine replaces the whole list and redraws it. getItemViewType maps
 * each entry's statusType string to a number, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in that holder. Only the current step pulses, shows an action, and
 * reports taps to the OrderTimelineCallback supplied at construction.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine
import org.apache.commons.lang3.StringUtils

class OrderTimelineAdapter(private val callback: OrderTimelineCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is unset until setTimeLine is called, and reading it before then throws, so the list
     * must be supplied before the RecyclerView asks for items.
     */
    private lateinit var timeLine: List<OrderTimeLine>

    fun setTimeLine(timeLine: List<OrderTimeLine>){
        this.timeLine = timeLine
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if(ListUtils.isEmpty(timeLine)) 0 else timeLine.size
    }

    /**
     * The mapping is "previous"→1, "current"→2, "next"→3, and any other status gives -1.
     * onCreateViewHolder sends -1 to the future layout as well.
     */
    override fun getItemViewType(position: Int): Int {
        when(timeLine[position].statusType){
            "previous" -> return 1
            "current" -> return 2
            "next" -> return 3
        }
        return -1
    }

    /**
     * The holder's class was fixed by onCreateViewHolder for this view type, so exactly one branch
     * matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PreviousViewHolder){
            holder.bind(timeLine[position])
        }else if(holder is CurrentViewHolder){
            holder.bind(timeLine[position])
        }else if(holder is NextViewHolder){
            holder.bind(timeLine[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when{
          viewType == 1 -> {
              val binding = DataBindingUtil.inflate<TimelinePreviousBinding>(LayoutInflater.from(parent.context), R.layout.timeline_previous, parent, false)
              PreviousViewHolder(binding)
          }
          viewType == 2 -> {
              val binding = DataBindingUtil.inflate<TimelineCurrentBinding>(LayoutInflater.from(parent.context), R.layout.timeline_current, parent, false)
              CurrentViewHolder(binding)
          }else -> {
                val binding = DataBindingUtil.inflate<TimelineFutureBinding>(LayoutInflater.from(parent.context), R.layout.timeline_future, parent, false)
                NextViewHolder(binding)
            }
        }
    }

    inner class PreviousViewHolder(private val binding: TimelinePreviousBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(orderTimeLine: OrderTimeLine){
            binding.titleText.text = orderTimeLine.orderTracking.title
            // A blank description leaves descriptionText untouched, so it keeps whatever the
            // layout or an earlier bind put there.
            if(StringUtils.isNotBlank(orderTimeLine.orderTracking.description)){
                binding.descriptionText.text = orderTimeLine.orderTracking.description
            }
        }
    }

    inner class CurrentViewHolder(private val binding: TimelineCurrentBinding) :   RecyclerView.ViewHolder(binding.root){
        private fun onOrderClick(orderTimeLine: OrderTimeLine, view: View){
            callback.onItemClick(orderTimeLine)
        }

        fun bind(orderTimeLine: OrderTimeLine){
            binding.titleText.text = orderTimeLine.orderTracking.title
            if(StringUtils.isNotBlank(orderTimeLine.orderTracking.description)){
                binding.descriptionText.text = orderTimeLine.orderTracking.description
            }
            // The comparison ignores case but not spaces, so "Order Closed " only matches with its
            // trailing space. A closed or cancelled order swaps the pulse, dot and line for the
            // closed icon.
            if("Order Closed ".equals(orderTimeLine.orderTracking.title, true)
                    || "Order has been cancelled.".equals(orderTimeLine.orderTracking.title, true)){
                binding.growCircle.visibility = View.GONE
                binding.activeDot.visibility = View.GONE
                binding.activeLine.visibility = View.GONE
                binding.closedIcon.visibility = View.VISIBLE
            }else{
                binding.growCircle.visibility = View.VISIBLE
                binding.activeDot.visibility = View.VISIBLE
                binding.activeLine.visibility = View.VISIBLE
                binding.closedIcon.visibility = View.GONE

                // The circle shrinks to half size over 1000 ms and then reverses, repeating
                // forever, so each full pulse takes 2 seconds. A new animator is started on every
                // bind of a step that is not closed.
                val delabPropertyValuesHoldersGrowcircle1_1 = PropertyValuesHolder.ofFloat("scaleX", 0.5f)
                val delabPropertyValuesHoldersGrowcircle1_2 = PropertyValuesHolder.ofFloat("scaleY", 0.5f)
                val delabGrowcircle1 = ObjectAnimator.ofPropertyValuesHolder(binding.growCircle,
                        delabPropertyValuesHoldersGrowcircle1_1, delabPropertyValuesHoldersGrowcircle1_2)
                delabGrowcircle1.duration = 1000
                delabGrowcircle1.repeatMode = ObjectAnimator.REVERSE
                delabGrowcircle1.repeatCount = ObjectAnimator.INFINITE
                delabGrowcircle1.start()
            }
            // The action area shows only when actionName is not blank and the tracking viewType is
            // not 1. "Bottom_sheet" in any case shows an icon, and any other name is shown as
            // text.
            if(StringUtils.isNotBlank(orderTimeLine.orderTracking.actionName)
                    && orderTimeLine.orderTracking.viewType != 1){
                binding.actionContainer.visibility = View.VISIBLE
                if("Bottom_sheet".equals(orderTimeLine.orderTracking.actionName, true)){
                    binding.bottomSheetIcon.visibility = View.VISIBLE
                    binding.actionText.visibility = View.GONE
                }else{
                    binding.bottomSheetIcon.visibility = View.GONE
                    binding.actionText.visibility = View.VISIBLE
                    binding.actionText.text = orderTimeLine.orderTracking.actionName
                }
            }else{
                binding.actionContainer.visibility = View.GONE
            }

            // The listener is attached even when the container is GONE, but a GONE view gets no
            // clicks, so taps only reach the callback when the action is shown.
            binding.actionContainer.setOnClickListener { view ->
                onOrderClick(orderTimeLine, view)
            }
        }
    }

    inner class NextViewHolder(private val binding: TimelineFutureBinding): RecyclerView.ViewHolder(binding.root){
    fun bind(orderTimeLine: OrderTimeLine){
        binding.titleText.text = orderTimeLine.orderTracking.title
        if(StringUtils.isNotBlank(orderTimeLine.orderTracking.description)){
            binding.descriptionText.text = orderTimeLine.orderTracking.description
        }
    }
}
    /**
     * The host gives this to the adapter to learn which current-step entry had its action tapped.
     */
    interface OrderTimelineCallback{
        fun onItemClick(orderTimeLine: OrderTimeLine)
    }


}

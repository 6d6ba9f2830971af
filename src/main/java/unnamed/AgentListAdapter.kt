/*
 * RecyclerView adapter that shows a list of agents as cards. setAgents replaces the whole list and
 * redraws it, onCreateViewHolder inflates a data-bound item layout, and onBindViewHolder passes
 * the agent at each position to its holder's bindAgent. bindAgent sizes the card, loads the photo
 * over a placeholder with Glide and fills the text fields. The inner holder uses the adapter's
 * context for screen metrics and for Glide requests.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData
import org.apache.commons.lang3.StringUtils
import androidx.databinding.DataBindingUtil

class AgentListAdapter(private val context: Context): RecyclerView.Adapter<AgentListAdapter.AgentViewHolder>(){

    /**
     * Starts empty and is replaced as a whole by setAgents, which keeps the caller's list by
     * reference without copying it.
     */
    private var agents:List<AgentData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AgentViewHolder {
        val binding = DataBindingUtil.inflate<ItemAgentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_agent,
            parent, false)

        return AgentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgentViewHolder, i: Int) {
        holder.bindAgent(agents[i])
    }

    fun setAgents(technicianList: List<AgentData>){
        agents = technicianList
        // Every row is rebound because no difference between the old and new list is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if(ListUtils2.isEmpty(agents)) 0
        else agents.size
    }

    inner class AgentViewHolder(private val binding: ItemAgentBinding): RecyclerView.ViewHolder(binding.root){

        fun bindAgent(agentData: AgentData){
            val displayMetrics = context.resources.displayMetrics
            // The card is 90% of the screen width, in integer pixels with the division done first:
            // 1080 gives 1080/100=10, times 90 = 900, and 1079 also gives 900.
            val width = displayMetrics.widthPixels/100*90
            val lp = ConstraintLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.container.layoutParams = lp

            // The placeholder is made visible on every bind because a recycled holder may have
            // hidden it for an earlier agent.
            binding.placeholderView.visibility = View.VISIBLE
            Glide.with(context)
                .asDrawable()
                .load(R.drawable.placeholder_rectangle)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(binding.placeholderView)

            // Both listener callbacks hide the placeholder once the load ends, whether it succeeds
            // or fails. Returning false lets Glide still set the loaded or error drawable on
            // photoView itself.
            if(StringUtils.isNotEmpty(agentData.photo)){
                Glide.with(context)
                    .load(agentData.photo)
                    .listener(
                        object :
                            RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.placeholderView.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.placeholderView.visibility = View.GONE
                                return false
                            }
                        }
                    )
                    .into(binding.photoView)
            } else {
                // With no photo, any earlier request on this recycled view is cleared so it does
                // not show another agent's picture, and the placeholder stays visible.
                Glide.with(context).clear(binding.photoView)
            }

            binding.nameText.text = agentData.name
            // Formats to one decimal in the default locale, so an average of 3.86 shows as 3.9.
            binding.ratingText.text = java.lang.String.format(
                "%.1f",
                agentData.avgRating
            )

            // An empty languages value hides the text with INVISIBLE rather than GONE, so the row
            // keeps its space in the layout.
            if(StringUtils.isNotEmpty(agentData.languagesKnown)) {
                binding.languagesText.text = agentData.languagesKnown
                binding.languagesText.visibility = View.VISIBLE
            }
            else binding.languagesText.visibility = View.INVISIBLE

            // With noOfServices 5 this shows "5 services", because the "%s" format passes the
            // string through unchanged.
            binding.servicesText.text = java.lang.String.format("%s", "${agentData.noOfServices} services")


        }

    }

}

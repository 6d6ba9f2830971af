/*
 * Shows a list of WhatIsInclude items in a RecyclerView, picking a standard or compact row layout
 * for each item from its viewType. The list is set only through updateIncludes, which replaces it
 * and redraws every row, and until then the adapter reports zero items. Both holders bind the same
 * fields: title, description, and an image that Glide loads from imageUrl. The last row hides its
 * divider.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenviro.pitstopcustomerapp.data.models.service.WhatIsInclude

class IncludeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This stays uninitialised until updateIncludes runs. getItemCount and getItemViewType check
     * isInitialized, so the adapter can be attached before any data arrives.
     */
    lateinit var includeList: List<WhatIsInclude>

    override fun getItemViewType(position: Int): Int {
        if (!::includeList.isInitialized) return -1
        // Only viewType 1 maps to the standard layout. Any other value, for example 0 or 3, falls
        // through to ITEM_COMPACT.
        return when (includeList[position].viewType) {
            1 -> ITEM_STANDARD
            else -> {
                ITEM_COMPACT
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * The whole list is replaced and every visible row is rebound. No diff is computed against the
     * previous list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateIncludes(includeList: List<WhatIsInclude>) {
        this.includeList = includeList
        notifyDataSetChanged()
    }

    /**
     * The holder's class, fixed by the view type at creation, decides which bind path runs for
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StandardIncludeHolder) {
            bindStandardItem(holder, includeList[position])
            // With five items only position 4 matches, so only the divider under the final row is
            // hidden.
            if (position == includeList.size - 1) {
                holder.binding.divider.visibility = View.GONE
            }
        } else if (holder is CompactIncludeHolder) {
            bindCompactItem(holder, includeList[position])
            if (position == includeList.size - 1) {
                holder.binding.divider.visibility = View.GONE
            }
        }
    }

    fun bindStandardItem(holder: StandardIncludeHolder, include: WhatIsInclude) {
        holder.bind(include)
    }

    fun bindCompactItem(holder: CompactIncludeHolder, include: WhatIsInclude) {
        holder.bind(include)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ITEM_COMPACT inflates compact_include with a CompactIncludeHolder. Every other view type
        // gets standard_include and a StandardIncludeHolder.
        return if (viewType == ITEM_COMPACT) {
            val binding = DataBindingUtil.inflate<CompactIncludeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.compact_include, parent, false
            )
            CompactIncludeHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<StandardIncludeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.standard_include, parent, false
            )
            StandardIncludeHolder(binding)
        }
    }

    override fun getItemCount(): Int = if (::includeList.isInitialized) includeList.size else 0

    /**
     * This holder and CompactIncludeHolder bind the same three fields and differ only in the
     * binding and layout they wrap.
     */
    inner class StandardIncludeHolder(val binding: StandardIncludeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WhatIsInclude) {
            binding.title.text = item.title
            binding.description.text = item.description
            Glide
                .with(binding.image.context)
                .load(item.imageUrl)
                .into(binding.image)
        }
    }

    inner class CompactIncludeHolder(val binding: CompactIncludeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WhatIsInclude) {
            binding.title.text = item.title
            binding.description.text = item.description
            Glide
                .with(binding.image.context)
                .load(item.imageUrl)
                .into(binding.image)
        }
    }

    companion object {
        private const val ITEM_STANDARD: Int = 1
        private const val ITEM_COMPACT: Int = 2
    }
}

/*
 * Lists promise entries, each shown as an icon and a title. setPromises replaces the list and
 * redraws all rows. Each row binds category_item. URLs ending in ".svg" are loaded through
 * getSvgRequestBuilder, and any other URL is loaded through a plain Glide request.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.apartment.PitstopPromises

class PromisesAdapter: RecyclerView.Adapter<PromisesAdapter.PromiseViewHolder>() {
    private var promises: List<PitstopPromises>

    init {
        promises = ArrayList()
    }

    fun setPromises(pitstopPromises: List<PitstopPromises>) {
        promises = pitstopPromises
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromiseViewHolder {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.category_item,
            parent,
            false
        ) as CategoryItemBinding
        return PromiseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromiseViewHolder, position: Int) {
        holder.bind(promises[position])
    }

    /**
     * Reports 0 rows when ListUtils.isEmpty says the list is empty; otherwise reports the list
     * size.
     */
    override fun getItemCount(): Int = if (ListUtils.isEmpty(promises)) 0 else promises.size

    /**
     * The id simply equals the position, so for example row 3 always has id 3, whatever item sits
     * there.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position gets its own view type, so view holders are never recycled between different
     * positions.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class PromiseViewHolder(val mDataBinding: CategoryItemBinding): RecyclerView.ViewHolder(mDataBinding.root){
        fun bind(pitstopPromises: PitstopPromises) {
            // The suffix check is case-sensitive, so a URL ending in ".SVG" or one with a query
            // after ".svg" takes the plain Glide path.
            if (pitstopPromises.url.endsWith(".svg")) {
                getSvgRequestBuilder(mDataBinding.imvPromiseIcons.context).load(Uri.parse(pitstopPromises.url)).into(mDataBinding.imvPromiseIcons)
            } else {
                Glide.with(mDataBinding.imvPromiseIcons.context)
                    .load(pitstopPromises.url)
                    .into(mDataBinding.imvPromiseIcons)
            }

            mDataBinding.tvPromiseTitle.text = pitstopPromises.title
        }
    }
}

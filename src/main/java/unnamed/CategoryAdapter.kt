/*
 * Shows CategoryContent items as rows in a RecyclerView, each inflated from category_item through
 * data binding and showing an icon and a name. updateCategories swaps in a whole new list and
 * redraws every row, and onBindViewHolder then passes the item at each position to its holder's
 * bind.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var categories: List<CategoryContent> = mutableListOf()

    fun updateCategories(categoryContentList: List<CategoryContent>) {
        // The list is kept by reference, not copied, and notifyDataSetChanged redraws every row
        // without item animations.
        categories = categoryContentList
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder (val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(categoryContent: CategoryContent){
            // SVG images are loaded through a dedicated request builder
            if (categoryContent.imageUrl.contains(".svg"))
                // The check matches ".svg" anywhere in the URL, so a URL such as "a.svg?x=1" also
                // takes this path.
                getSvgRequestBuilder(binding.imvPromiseIcons.context)
                    .load(Uri.parse(categoryContent.imageUrl))
                    .into(binding.imvPromiseIcons)
            else
                Glide.with(binding.imvPromiseIcons.context)
                    .load(categoryContent.imageUrl)
                    .into(binding.imvPromiseIcons)
            binding.tvCategoryName.text = categoryContent.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding : CategoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.category_item,parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return  if (ListUtils.isEmpty(categories)) 0 else categories.size
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position reports its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}

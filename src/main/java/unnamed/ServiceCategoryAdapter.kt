/*
 * Adapter for a RecyclerView that lists service categories. setCategories replaces the list and
 * redraws every row. Each bind shows a placeholder GIF, loads the category image with Glide and
 * hides the placeholder, then sets the name and a click handler. A click reports the category's
 * fields to the listener passed in at construction. Filtering goes through a CategoryFilter that
 * is built once from the adapter and its current list.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import androidx.databinding.DataBindingUtil

class ServiceCategoryAdapter(
        private val context: Context,
        private val clickListener: OnCategoryClickListener
) : RecyclerView.Adapter<ServiceCategoryAdapter.CategoryViewHolder>(), Filterable {
    /**
     * Starts empty and is replaced as a whole by setCategories, not edited in place.
     */
    private var categories: List<ServiceCategory> = ArrayList()
    private var categoryFilter: CategoryFilter? = null

    fun setCategories(categories: List<ServiceCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count is 0 whenever ListUtils2.isEmpty reports the list as empty, and otherwise the
        // list's size.
        return if (ListUtils2.isEmpty(categories)) 0 else categories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The view is inflated with attachToParent false because RecyclerView attaches the item
        // view itself.
        val binding = DataBindingUtil.inflate<CategoryItemBinding>(
                LayoutInflater.from(parent.context), R.layout.category_item, parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getFilter(): Filter {
        // The filter is built on the first call and the same instance is returned on later calls.
        if (categoryFilter == null) {
            categoryFilter = CategoryFilter(this, categories)
        }
        return categoryFilter!!
    }

    inner class CategoryViewHolder(private val binding: CategoryItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: ServiceCategory) {
            // The placeholder GIF is loaded again on every bind, so a recycled row shows it until
            // the new image loads.
            Glide.with(this@ServiceCategoryAdapter.context)
                    .asGif()
                    .load(R.drawable.ic_launcher_background)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(binding.placeholderImage)
            // A URL containing ".svg" anywhere goes to the PictureDrawable path, for example a
            // link ending in ".svg?size=2".
            if (category.url.contains(".svg")) {
                val requestBuilder = Glide.with(this@ServiceCategoryAdapter.context)
                        .`as`(PictureDrawable::class.java)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(SvgSoftwareLayerSetter())

                requestBuilder
                        .load(Uri.parse(category.url))
                        .into(binding.categoryImage)
                // On the SVG path the placeholder is hidden right away, without waiting for the
                // load to finish.
                binding.placeholderImage.visibility = View.GONE
            } else {
                Glide.with(this@ServiceCategoryAdapter.context)
                        .load(category.url)
                        .listener(object : RequestListener<Drawable> {
                            // Returning false in both callbacks lets Glide go on with its usual
                            // handling of the target; the callbacks only hide the placeholder.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                binding.placeholderImage.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                binding.placeholderImage.visibility = View.GONE
                                return false
                            }
                        })
                        .into(binding.categoryImage)
            }
            binding.nameText.text = category.name
            // The click handler is set again on each bind so a recycled row reports its current
            // category.
            binding.container.setOnClickListener { onCategoryClicked(this@ServiceCategoryAdapter, category, it) }

        }

        private fun onCategoryClicked(adapter: ServiceCategoryAdapter, category: ServiceCategory, view: View) {
            adapter.clickListener.onCategorySelected(category.availableService,
                    category.id, category.name,
                    if (ListUtils2.isEmpty(category.serviceMetaIds)) 0
            else category.serviceMetaIds[0], category)
        }
    }

    interface OnCategoryClickListener {
        fun onCategorySelected(availableService: Int, id: Int, name: String, serviceMetaId: Int, category: ServiceCategory)
    }
}

/*
 * Shows a list of service categories in a RecyclerView, one data-bound row each, and reports row
 * taps to a listener. The list comes in through setServiceCategories, which swaps the whole list
 * and redraws every row; it must be called before the RecyclerView asks for the item count. Each
 * row's holder starts a loading GIF, loads the category picture with Glide along either an SVG or
 * a plain-image path, and then hides the GIF.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class CategoryAdapter2(private val categoryClickListener: OnCategoryClickListener) :
    RecyclerView.Adapter<CategoryAdapter2.ServiceViewHolder>() {

    /**
     * Stays unset until setServiceCategories runs, so calling getItemCount or onBindViewHolder
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceCategories: List<ServiceCategory>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // Passes attachToRoot as false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ServiceCategoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.service_category_item, parent, false
        )
        return ServiceViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(serviceCategories[position])
    }

    fun setServiceCategories(serviceCategories: List<ServiceCategory>) {
        this.serviceCategories = serviceCategories
        // Redraws every row, since no difference between the old and new list is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = serviceCategories.size

    inner class ServiceViewHolder(private val binding: ServiceCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(serviceCategory: ServiceCategory) {
            // The loading GIF is cached on disk with DiskCacheStrategy.ALL and plays in
            // progressBar while the category image loads.
            Glide
                .with(binding.progressBar.context)
                .asGif()
                .load(R.drawable.loading_gif)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(binding.progressBar)
            // This is a substring match, so ".svg" anywhere in the URL, not only at its end,
            // selects the PictureDrawable path.
            if (serviceCategory.url.contains(".svg")) {
                val imageLoader = Glide.with(binding.categoryImage.context)
                    .let {
                        // SVGs are decoded into a PictureDrawable with a cross-fade, and
                        // SvgSoftwareLayerSetter is attached as the request listener.
                        it.`as`(PictureDrawable::class.java)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(SvgSoftwareLayerSetter())
                    }
                imageLoader
                    .load(Uri.parse(serviceCategory.url))
                    .into(binding.categoryImage)
                // On this path the spinner is hidden as soon as the load is started, not when it
                // completes.
                binding.progressBar.visibility = View.GONE

            } else {
                // On the plain-image path the listener hides the spinner on both failure and
                // success.
                Glide
                    .with(binding.categoryImage.context)
                    .load(serviceCategory.url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            // Returning false lets Glide carry on with its normal failure
                            // handling.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            // Returning false lets Glide still set the drawable on categoryImage.
                            return false
                        }


                    })
                    .into(binding.categoryImage)
            }
            binding.categoryName.text = serviceCategory.name
            // The lambda captures this row's serviceCategory, and rebinding a recycled holder
            // replaces the listener with one for the new item.
            binding.categoryContainer.setOnClickListener {
                // Only the first meta id is passed on, and 0 when the list is null. An empty
                // non-null list also gives 0.
                val metaId =
                    if (serviceCategory.serviceMetaIds != null && serviceCategory.serviceMetaIds.isNotEmpty())
                        serviceCategory.serviceMetaIds[0] else
                        0
                // Sends the availability, id, name, the chosen meta id and the whole category
                // object.
                categoryClickListener.onCategoryClicked(
                    serviceCategory.availableService,
                    serviceCategory.id,
                    serviceCategory.name,
                    metaId,
                    serviceCategory
                )
            }
        }


    }

    interface OnCategoryClickListener {
        fun onCategoryClicked(availalbe: Int, id: Int, name: String, metaId: Int , serviceCategory: ServiceCategory)
    }
}

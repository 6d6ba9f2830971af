package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class BrandsAdapter(private val context: Context): RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>() {

    private var brands: List<String>

    init {
        brands = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lay_item_brands,
            parent,
            false
        ) as LayItemBrandsBinding
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bindBrand(brands[position])
    }
    /**
     * Replaces the list reference without copying; later changes to the caller's list show up here
     * only after another notify.
     */
    fun setBrands(brandsList: List<String>) {
        brands = brandsList
        notifyDataSetChanged()
    }

    /**
     * Returns 0 when isEmpty reports the list as empty, otherwise its size.
     */
    override fun getItemCount(): Int = if (isEmpty(brands)) 0 else brands.size

    inner class BrandViewHolder(val layItemBrandsBinding: LayItemBrandsBinding): RecyclerView.ViewHolder(layItemBrandsBinding.root) {
        fun bindBrand(brandUrl: String) {
            // load placeholder

            Glide.with(context).asDrawable()
                .placeholder(R.drawable.loader3)
                .apply(BannerRequestOptions().diskCacheStrategy(CacheStrategy.AUTOMATIC))
                .into(layItemBrandsBinding.imvLoader)

            // Both callbacks hide the loader and return false, so Glide still applies its own
            // failure or success handling to imvBrand.
            Glide.with(context)
                .load(brandUrl)
                .listener(object: ImageLoadListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any, target: ResourceTarget<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        layItemBrandsBinding.imvLoader.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any, target: ResourceTarget<Drawable>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        layItemBrandsBinding.imvLoader.visibility = View.GONE
                        return false
                    }
                })
                .into(layItemBrandsBinding.imvBrand)
        }

    }
}

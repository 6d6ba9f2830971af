package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.ListUtils2.isEmpty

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
        ) as ShapedImageBinding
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

    inner class BrandViewHolder(val layItemBrandsBinding: ShapedImageBinding): RecyclerView.ViewHolder(layItemBrandsBinding.root) {
        fun bindBrand(brandUrl: String) {
            // load placeholder

            Glide.with(context).asDrawable()
                .placeholder(R.drawable.loader3)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(layItemBrandsBinding.imvLoader)

            // Both callbacks hide the loader and return false, so Glide still applies its own
            // failure or success handling to imvBrand.
            Glide.with(context)
                .load(brandUrl)
                .listener(object: RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        layItemBrandsBinding.imvLoader.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        layItemBrandsBinding.imvLoader.visibility = View.GONE
                        return false
                    }
                })
                .into(layItemBrandsBinding.imvBrands)
        }

    }
}

/*
 * Shows a list of garage choices in a RecyclerView. Each row uses data binding to show an icon, an
 * image loaded from the item's URL, a title and a description. updateItems replaces the whole
 * backing list and redraws every row, and onBindViewHolder reads that list by position. Each bind
 * starts two Glide requests. The first builds a request from R.drawable.bg_with_rounded and puts
 * the result into the icon view. The second comes from getSvgRequestBuilder, loads the item URL as
 * a PictureDrawable into the image view, and has a listener attached.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.zenviro.pitstopcustomerapp.data.models.apartment.PitstopGarageChoose
import androidx.databinding.DataBindingUtil

class GarageChooseAdapter(val context: Context) : RecyclerView.Adapter<GarageChooseAdapter.GarageViewHolder>() {

    /**
     * updateItems stores the caller's list itself rather than a copy, so the adapter and the
     * caller share one list, and outside changes appear on screen only after a notify call.
     */
    var items: MutableList<PitstopGarageChoose> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageViewHolder {
        val binding = DataBindingUtil.inflate<GarageChooseBinding>(LayoutInflater.from(parent.context), R.layout.garage_choose, parent, false)
        return GarageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GarageViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    fun updateItems(itemList: MutableList<PitstopGarageChoose>) {
        items = itemList
        // All rows are redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (ListUtils2.isEmpty(items)) 0 else items.size

    inner class GarageViewHolder(val binding: GarageChooseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder is an inner class so that bindView can use the adapter's context for Glide.
         */
        fun bindView(item: PitstopGarageChoose) {
            Glide.with(context)
                .f()
                .x0(R.drawable.bg_with_rounded)
                .apply(BannerRequestOptions().diskCacheStrategy(nz0.HISPj7KHQ7_4))
                .into(binding.iconView)

            // The icon view is hidden once the image request finishes, whether it failed or not.
            getSvgRequestBuilder(context)
                .f0(object : ImageLoadListener<PictureDrawable> {
                    override fun onLoadFailed(e: GlideException?,
                                              model: Any,
                                              target: ResourceTarget<PictureDrawable>,
                                              isFirstResource: Boolean): Boolean {
                        binding.iconView.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(drawable: PictureDrawable?,
                                                 model: Any,
                                                 target: ResourceTarget<PictureDrawable>,
                                                 dataSource: DataSource,
                                                 isFirstResource: Boolean): Boolean {
                        binding.iconView.visibility = View.GONE
                        return false
                    }
                })
                .load(Uri.parse(item.url))
                .into(binding.imageView)
            // The text fields are set synchronously, before either image request can complete.
            binding.titleView.text = item.title
            binding.descriptionView.text = item.desc
        }
    }
}

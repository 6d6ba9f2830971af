/*
 * RecyclerView adapter that shows a list of promotional banners, each sized to 90 percent of the
 * screen width. setBanners replaces the whole list and rebinds every row. Each bind first shows an
 * animated loader, then loads the banner image from its URL and hides the loader once that load
 * succeeds or fails. A tap passes the banner's service id and name to the BannerClickListener
 * given to the constructor.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.home.Banners

class BannerAdapter(
    private val context: Context,
    private val bannerClickListener: BannerClickListener
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Stays unset until setBanners is first called; getItemCount checks this so the list shows no
     * rows before then.
     */
    private lateinit var bannerList: List<Banners>

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(bannerList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: ItemBannerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_banner, parent, false)
        return BannerViewHolder(binding)
    }

    fun setBanners(bannerList: List<Banners>) {
        this.bannerList = bannerList
        // Signals a full data change, so every visible row is rebound and none is animated.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returns 0 before setBanners so that RecyclerView never reaches the uninitialized list.
        return if (this::bannerList.isInitialized) bannerList.size else 0
    }

    inner class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banners) {
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // Integer division runs first, so the width is rounded down to a whole percent: 1080
            // px gives 1080 / 100 = 10, times 90 = 900.
            val bannerWidth = 90 * (screenWidth / 100)
            val params = ConstraintLayout.LayoutParams(bannerWidth, ConstraintSet.WRAP_CONTENT)
            binding.bannerContainer.layoutParams = params
            // GIF loader stays in loadingIndicator until the banner request below finishes. The
            // DATA disk cache keeps the decoded-from source bytes for reuse.
            Glide.with(context)
                .asGif()
                .load(R.drawable.image_loader)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.loadingIndicator)
            Glide.with(context)
                .load(banner.url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hidden on failure too, so a broken URL leaves no endless spinner;
                        // returning false lets Glide still apply its own error handling to the
                        // target.
                        binding.loadingIndicator.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide place the loaded drawable into bannerImage
                        // itself.
                        binding.loadingIndicator.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.bannerImage)
            // The listener is set again on every bind, so a recycled row always reports the banner
            // it currently shows.
            binding.bannerImage.setOnClickListener { view -> onBannerClicked(banner, view) }
        }

        private fun onBannerClicked(banner: Banners, view: View?) {
            bannerClickListener.onBannerClick(banner.serviceMetaId, banner.serviceName)
        }
    }

    interface BannerClickListener {
        fun onBannerClick(serviceMetaId: Int, serviceName: String?)
    }
}

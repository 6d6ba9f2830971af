/*
 * Shows a list of NewService items as clickable cards in a RecyclerView. setServices swaps in a
 * new list and asks for a full redraw. Each bind first puts a looping loading image in imageRight,
 * then loads an "-popular.svg" version of the service icon into imageLeft and hides the loading
 * image when that request ends. The bind also writes a price or "Call Now" label, styles the card
 * by service id, and sends clicks to the OnServiceClickListener given to the constructor.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenviro.pitstopcustomerapp.R
import unnamed.ListUtils2.isEmpty
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.data.models.NewService
import java.util.ArrayList
import java.util.Locale
import org.apache.commons.lang3.StringUtils
import androidx.core.content.ContextCompat

class PopularServicesAdapter(private val context: Context, private val onBannerClickListener: OnServiceClickListener)
    : RecyclerView.Adapter<PopularServicesAdapter.ServiceViewHolder>() {

    /**
     * Starts as an empty list, so the adapter shows no cards until setServices is called.
     */
    private var services: List<NewService> = ArrayList()

    fun setServices(services: List<NewService>) {
        // The given list itself is kept, not a copy.
        this.services = services
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding: CardItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_item, parent, false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun getItemCount(): Int = if (isEmpty(services)) 0 else services.size

    interface OnServiceClickListener {
        fun onServiceClick(service: NewService)
    }

    /**
     * Inner class so that bind can reach the adapter's context and click listener.
     */
    inner class ServiceViewHolder(private val mDataBinding: CardItemBinding) : RecyclerView.ViewHolder(mDataBinding.root) {
        fun bind(services: NewService) {
            // The loading animation goes in first so that something shows while the SVG icon
            // request is running. DiskCacheStrategy.DATA caches the raw resource data.
            Glide.with(context)
                    .asDrawable()
                    .load(R.raw.loading_animation)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(mDataBinding.imageRight)
            // The first extension found, checked in the order png, jpg, svg, is replaced with
            // "-popular.svg". For example, "x/oil.png" becomes "x/oil-popular.svg" and "x/oil.svg"
            // becomes "x/oil-popular.svg". If none of those match, ".jpeg" is replaced, and a URL
            // without ".jpeg" is left unchanged.
            val icon: String = when {
                services.serviceMeta.iconUrl.contains(".png") -> services.serviceMeta.iconUrl.replace(".png", "-popular.svg")
                services.serviceMeta.iconUrl.contains(".jpg") -> services.serviceMeta.iconUrl.replace(".jpg", "-popular.svg")
                services.serviceMeta.iconUrl.contains(".svg") -> services.serviceMeta.iconUrl.replace(".svg", "-popular.svg")
                else -> services.serviceMeta.iconUrl.replace(".jpeg", "-popular.svg")
            }

            getSvgRequestBuilder(context)
                    .load(Uri.parse(icon))
                    .listener(object : RequestListener<PictureDrawable> {
                        // The loading image is hidden once the icon request finishes, whether it failed or not
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
                            mDataBinding.imageRight.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: PictureDrawable?, model: Any?, target: Target<PictureDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            mDataBinding.imageRight.visibility = View.GONE
                            return false
                        }

                    })
                    .into(mDataBinding.imageLeft)

            mDataBinding.subtitleText.text = services.serviceMeta.name
            // With the cart enabled, the discounted price is shown only when there is a positive
            // discount and a non-blank coupon code. For example, a grandTotal of 500.0 with a
            // discount of 50.0 puts "450" in place of {AMOUNT}, because "%.0f" prints no decimals.
            if (services.isCartEnabled) {
                if (services.couponDiscountValue > 0.0
                        && StringUtils.isNotBlank(services.couponCode)) {
                    val discountedTotal = services.grandTotal - services.couponDiscountValue
                    mDataBinding.titleText.text = context.resources.getString(R.string.txt_price_at)
                            .replace("{AMOUNT}", String.format("%s", String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(discountedTotal)))).toSpanned()
                } else {
                    mDataBinding.titleText.text = context.resources.getString(R.string.txt_price_at)
                            .replace("{AMOUNT}", String.format("%s", String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(services.grandTotal)))).toSpanned()
                }
            } else mDataBinding.titleText.text = String.format("%s", "Call Now")

            // Service ids not listed here get the default background.
            mDataBinding.contentLayout.background = when (services.serviceMeta.id) {
                2 -> ContextCompat.getDrawable(context, R.drawable.service_purple_background)
                8, 38 -> ContextCompat.getDrawable(context, R.drawable.service_violet_background)
                3, 51, 62 -> ContextCompat.getDrawable(context, R.drawable.service_pink_background)
                61 -> ContextCompat.getDrawable(context, R.drawable.service_orange_background)
                else -> ContextCompat.getDrawable(context, R.drawable.service_default_background)
            }
            // Both branches set the text colour and the background, so a recycled holder never
            // keeps the styling of the item it showed before.
            when (services.serviceMeta.id) {
                3 -> {
                    mDataBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    mDataBinding.titleText.background = ContextCompat.getDrawable(context, R.drawable.bg_new_service_labor)
                }
                else -> {
                    mDataBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_light_gray))
                    mDataBinding.titleText.background = ContextCompat.getDrawable(context, R.drawable.bg_new_service_white)
                }
            }
            // The click hands back the exact NewService that was bound to this card.
            mDataBinding.cardRoot.setOnClickListener { onBannerClickListener.onServiceClick(services) }
        }
    }
}

/*
 * Renders service information cards in a RecyclerView. Assigning serviceMetaContents stores the
 * list and redraws every row through its setter. Each bind sizes the card from the screen width
 * and sets the title. It attaches a collapsible Read More / Read Less body with both labels in the
 * primary colour. It then loads the image at the content's url with Glide.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.colormoon.readmoretextview.ReadMoreOption
import com.zenviro.pitstopcustomerapp.R

class ServiceMetaAdapter : RecyclerView.Adapter<ServiceMetaAdapter.ServiceMetaViewHolder>() {

    /**
     * Only assigning this property triggers a redraw, since the notify call lives in the setter.
     */
    var serviceMetaContents: List<ServiceMetaContent> = mutableListOf()
        set(testimonialList) {
            field = testimonialList
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceMetaViewHolder {

        val binding: ServiceMetaItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_service_meta,
            parent,
            false
        )

        return ServiceMetaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceMetaViewHolder, position: Int) {
        holder.bind(serviceMetaContents[position])
    }

    override fun getItemCount(): Int {
        return if(serviceMetaContents.isEmpty()) 0 else serviceMetaContents.size
    }

    inner class ServiceMetaViewHolder(val mDataBinding: ServiceMetaItemBinding) : RecyclerView.ViewHolder(mDataBinding.root) {

        fun bind(testimonial: ServiceMetaContent) {

            val displayMetrics = mDataBinding.layItem.context.resources.displayMetrics
            // Integer division runs first: a 1080-pixel-wide screen gives 1080 / 100 = 10, times
            // 90 = 900, not 972.
            val width = (displayMetrics.widthPixels / 100) * 90
            // New params replace the inflated ones on every bind, so a recycled card gets the same
            // width again; its height wraps the content.
            val layoutParams = ConstraintLayout.LayoutParams(width,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            mDataBinding.layItem.layoutParams = layoutParams

            mDataBinding.titleView.text = testimonial.title

            // A new ReadMoreOption is built on each bind and applied to the body text, with
            // underlined labels and no expand animation.
            ReadMoreOption.Builder(mDataBinding.valueView.context)
                .textLength(3, 1)
                .moreLabel("Read More")
                .lessLabel("...Read Less")
                .moreLabelColor(ContextCompat.getColorStateList(mDataBinding.valueView.context, R.color.primary)!!
                    .defaultColor)
                .lessLabelColor(ContextCompat.getColorStateList(mDataBinding.valueView.context, R.color.primary)!!
                    .defaultColor)
                .expandAnimation(false)
                .underline(true)
                .build()
                .addReadMoreTo(mDataBinding.valueView,testimonial.body)

            mDataBinding.subtitleView.text = String.format("%s","5")

            // The url string is parsed to a Uri, and Glide scopes the load to the image view's own
            // Context.
            Glide.with(mDataBinding.imvSource.context)
                .load(Uri.parse(testimonial.url))
                .into(mDataBinding.imvSource)

        }

    }

}

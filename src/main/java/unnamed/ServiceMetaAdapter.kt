package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import androidx.core.content.ContextCompat

class ServiceMetaAdapter : RecyclerView.Adapter<ServiceMetaAdapter.ServiceMetaViewHolder>() {

    var serviceMetaContents: List<ServiceMetaContent> = mutableListOf()
        set(testimonialList) {
            field = testimonialList
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceMetaViewHolder {

        val binding: ItemRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_row,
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

    inner class ServiceMetaViewHolder(val mDataBinding: ItemRowBinding) : RecyclerView.ViewHolder(mDataBinding.root) {

        fun bind(testimonial: ServiceMetaContent) {

            val displayMetrics = mDataBinding.layItem.context.resources.displayMetrics
            // Integer division runs first, so the width rounds down to whole percent steps: 1080
            // px gives 10 * 90 = 972 px.
            val width = (displayMetrics.widthPixels / 100) * 90
            val layoutParams = ConstraintLayout.LayoutParams(width,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            mDataBinding.layItem.layoutParams = layoutParams

            mDataBinding.titleView.text = testimonial.title

            // Expandable text setup for the body, using "Read More" and "...Read Less" labels in
            // the primary colour; the arguments are passed as they stand.
            vz3.eyd3OXAZgV(mDataBinding.valueView.context)
                .h(3, 1)
                .f("Read More")
                .d("...Read Less")
                .g(ContextCompat.getColorStateList(mDataBinding.valueView.context, R.color.primary)
                    .defaultColor)
                .e(ContextCompat.getColorStateList(mDataBinding.valueView.context, R.color.primary)
                    .defaultColor)
                .c(false)
                .b(true)
                .a()
                .a(mDataBinding.valueView,testimonial.body)

            // The subtitle is always "5", whatever the item holds.
            mDataBinding.subtitleView.text = String.format("%s","5")

            GlideApp.with(mDataBinding.imvSource.context)
                .load(Uri.parse(testimonial.url))
                .into(mDataBinding.imvSource)

        }

    }

}

/*
 * Shows video entries as cards with YouTube thumbnails, and each click hands the entry's URL to an
 * OnVideoClickListener. Data comes in through setCategories, which stores the list and a span
 * count. RecyclerView then calls onCreateViewHolder to inflate a card and onBindViewHolder to fill
 * it. The inner holder reads the adapter's context, span count and listener, so the span count in
 * effect at bind time decides the card width.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent

class CategoryAdapter3(
    private val context: Context,
    private val listener: OnVideoClickListener
) : RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder>() {

    /**
     * Starts empty, so no rows appear until setCategories is called; it is only ever replaced
     * whole, never edited in place.
     */
    private var categories: List<CategoryContent> = ArrayList()
    /**
     * Column count given by the caller; at 0 or 1 the card keeps its layout width, and above 1
     * bind narrows it.
     */
    private var spanCount = 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        if (ListUtils.isEmpty(categories)) {
            return 0
        }

        return categories.size
    }

    fun setCategories(
        categoryContentList: List<CategoryContent>,
        spanCount: Int
    ) {
        // The caller's list is kept by reference, not copied.
        categories = categoryContentList
        this.spanCount = spanCount
        // Rebinds every row, since no finer change information is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The cast throws ClassCastException if the binding generated for category_item is not a
        // CategoryItemBinding2.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.category_item,
            parent,
            false
        ) as CategoryItemBinding2

        return CategoryViewHolder(binding)
    }

    /**
     * Inner so it can read the adapter's context, spanCount and listener.
     */
    inner class CategoryViewHolder(private val binding: CategoryItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(categoryContent: CategoryContent, view: View) {
            listener.onVideoClick(categoryContent.url)
        }

        fun bind(categoryContent: CategoryContent) {
            val displayMetrics = context.resources.displayMetrics

            // Only multi-column layouts resize the card. For example, a 1080 px wide screen gives
            // 1080 / 100 * 90 = 900 px, and because of integer division a 1085 px screen also
            // gives 900.
            if(spanCount > 1){
                val width = if (spanCount > 1) (displayMetrics.widthPixels / 100) * 90 else displayMetrics.widthPixels
                val layoutParams = ConstraintLayout.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.videoContainer.layoutParams = layoutParams
            }

            val stripped = categoryContent.url
                .replace(
                    "https://www.youtube.com/watch?v=",
                    ""
                )
                .replace("http://www.youtube.com/watch?v=", "")
            val image = "http://img.youtube.com/vi/$stripped/maxresdefault.jpg"

            // Shows the bundled loading resource in its own view while the thumbnail loads, cached
            // on disk by Glide.
            Glide.with(context)
                .asBitmap()
                .load(R.raw.loading)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.loadingImage)
            Glide.with(context)
                .load(image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.loadingImage.visibility = View.GONE
                        binding.playIcon.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        drawable: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.loadingImage.visibility = View.GONE
                        binding.playIcon.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(binding.thumbnailImage)

            //click
            binding.videoContainer.setOnClickListener { view -> onItemClick(categoryContent, view) }
        }
    }

    /**
     * Receives the entry's full URL, not the stripped id used for the thumbnail.
     */
    interface OnVideoClickListener {
        fun onVideoClick(uri: String?)
    }
}

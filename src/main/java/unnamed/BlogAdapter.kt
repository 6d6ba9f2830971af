/*
 * RecyclerView adapter that renders a list of CategoryContent items as blog cards. Each bound row
 * is sized to 80 percent of the screen width and shows a looping loader in progressView until
 * Glide either delivers or fails to deliver the item's image. It also sets the title and forwards
 * taps to BlogClickListener. The list is replaced wholesale through setCategoryContents, which
 * triggers a full rebind, and the holder reads the adapter's context, so it is an inner class.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent
import androidx.databinding.DataBindingUtil

class BlogAdapter(private val context: Context, private val onBlogClickListener: BlogClickListener) :
    RecyclerView.Adapter<BlogAdapter.BlogViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until setCategoryContents is first called.
     */
    private var categoryContents: List<CategoryContent> = ArrayList<CategoryContent>()

    inner class BlogViewHolder(private val mDataBinding: ItemBlogBinding) : RecyclerView.ViewHolder(mDataBinding.root) {

        fun bind(categoryContent: CategoryContent) {

            val metrics = context.resources.displayMetrics
            val displayWidth = metrics.widthPixels
            // Integer division runs before the multiplication, so the width is truncated to whole
            // hundredths of the screen: 1080 px gives 10 * 80 = 800, and 1099 px gives the same
            // 800.
            val width = (displayWidth / 100) * 80

            val layoutParams = ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            mDataBinding.container.layoutParams = layoutParams

            // The loader animation is started on every bind, and the listener below hides it once
            // the real image settles.
            Glide.with(context)
                .asDrawable()
                .load(R.raw.image_loader_gif)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(mDataBinding.progressView)

            // Both callbacks hide the loader and return false, which leaves Glide's default
            // handling in place, so imageView still receives the loaded image or the error result.
            Glide.with(context).load(categoryContent.imageUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mDataBinding.progressView.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    nullableResource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mDataBinding.progressView.visibility = View.GONE
                    return false
                }
            }).into(mDataBinding.imageView)

            mDataBinding.titleView.text = categoryContent.title

            mDataBinding.container.setOnClickListener { view: View ->
                if (categoryContent.url.isNotEmpty()) {
                    onBlogClickListener.onBlogSelected(categoryContent.url, categoryContent.title)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_blogs, parent, false
        )
        // The cast requires the item_blogs layout to generate ItemBlogBinding.
        return BlogViewHolder(binding as ItemBlogBinding)
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        holder.bind(categoryContents[position])
    }

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(categoryContents)) 0 else categoryContents.size
    }

    fun setCategoryContents(categoryContentList: MutableList<CategoryContent>) {
        // Keeps the caller's list object itself, so changes the caller makes to it afterwards are
        // read on the next bind without the adapter being told.
        categoryContents = categoryContentList
        notifyDataSetChanged()
    }

    interface BlogClickListener {
        fun onBlogSelected(url: String, title: String)
    }
}

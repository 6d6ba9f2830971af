/*
 * Displays image URLs in a RecyclerView, one image per row. setImageUrls swaps in a new list and
 * redraws all rows. Each bind asks Glide to load that row's URL into the row's image view, using
 * the adapter's Context.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ImageGalleryAdapter(var context: Context): RecyclerView.Adapter<ImageGalleryAdapter.ImageViewHolder>() {

    private var imageUrls:List<String> = mutableListOf()

    /**
     * The given list is stored as is, and notifyDataSetChanged rebinds every visible row.
     */
    fun setImageUrls(imageUrl:List<String>){
        imageUrls = imageUrl
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: GalleryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.gallery_item,
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageUrls[position])
    }

    override fun getItemCount(): Int {
        return if(imageUrls.isEmpty()) 0 else imageUrls.size
    }

    inner class ImageViewHolder(var mDataBinding: GalleryItemBinding): RecyclerView.ViewHolder(mDataBinding.root){

        fun bind(imageUrl:String) {
            // Glide scopes this request to the adapter's Context rather than to the row view.
            Glide.with(context)
                .load(imageUrl)
                .into(mDataBinding.imageView)
        }

    }

}

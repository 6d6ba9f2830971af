/*
 * Feeds a RecyclerView with testimonial rows, each inflated through data binding from the
 * testimonial layout. Assigning the testimonials list replaces it and triggers a full refresh.
 * onBindViewHolder then hands the item at each position to the holder's bind, which sizes the row
 * to the screen width and fills in its name, body and rating. The body goes through a
 * ReadMoreTextView builder that collapses long text behind a "Read More" label in the accent
 * colour.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.testimonial.Testimonial
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class TestimonialAdapter2: RecyclerView.Adapter<TestimonialAdapter2.TestimonialViewHolder>() {

    var testimonials: List<Testimonial> = ArrayList()
        set(value){
            field = value
            // This notifies for the whole list, so every visible row rebinds on any assignment,
            // even when the new list is identical.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        val binding: TestimonialBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.testimonial, parent, false)
        return TestimonialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        holder.bind(testimonials[position])
    }

    override fun getItemCount(): Int = when{
        ListUtils2.isEmpty(testimonials) -> 0
        else -> testimonials.size
    }

    inner class TestimonialViewHolder(private val binding: TestimonialBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(testimonial: Testimonial){
            val displayMetrics: DisplayMetrics = binding.layItem.context.resources.displayMetrics
            // each item spans 90% of the screen width
            val width: Int = (displayMetrics.widthPixels / 100) * 90
            val params = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            binding.layItem.layoutParams =params
            binding.nameText.text = testimonial.name
            ReadMoreTextView.Builder(binding.testimonialText.context)
                .setMaxLines(3,1)
                .setMoreLabel("Read More")
                .setLessLabel("...Read Less")
                .setMoreColor(ContextCompat.getColorStateList(binding.testimonialText.context,R.color.color_accent)!!.defaultColor)
                .setLessColor(ContextCompat.getColorStateList(binding.testimonialText.context,R.color.color_accent)!!.defaultColor)
                .setShowLessEnabled(false)
                .setUnderline(true)
                .build().into(binding.testimonialText,testimonial.testimonial)
            binding.ratingText.text = String.format("%s","5")
        }
    }

}

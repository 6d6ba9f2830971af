/*
 * Displays testimonials in a RecyclerView. submitTestimonials swaps in a new list and triggers a
 * full rebind. Each row is sized to about 90% of the screen width and shows the name, a
 * collapsible testimonial text and a rating label.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.testimonial.Testimonial
import androidx.core.content.ContextCompat
import com.colormoon.readmoretextview.ReadMoreOption
import com.zenviro.pitstopcustomerapp.R

class TestimonialAdapter : RecyclerView.Adapter<TestimonialAdapter.TestimonialViewHolder>() {

    private var testimonials: MutableList<Testimonial> = mutableListOf()

    fun submitTestimonials(testimonialList: MutableList<Testimonial>){
        // The caller's list object is kept by reference, not copied. Later changes to it appear
        // only after another notifyDataSetChanged.
        testimonials = testimonialList;
        notifyDataSetChanged();
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        val view = DataBindingUtil.inflate<TestimonialItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.testimonial_item,
            parent,
            false
        )
        return TestimonialViewHolder(view)
    }

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        holder.bind(testimonials[position])
    }

    override fun getItemCount(): Int {
        // Reports 0 whenever ListUtils.isEmpty says the list is empty, and otherwise its size.
        return if(ListUtils.isEmpty(testimonials)) 0 else testimonials.size
    }

    inner class TestimonialViewHolder(val mDataBinding: TestimonialItemBinding) : RecyclerView.ViewHolder(mDataBinding.root) {

        fun bind(testimonial: Testimonial) {
            val width = mDataBinding.layItem.context.resources.displayMetrics.widthPixels;
            // Integer division runs first. A 1080-pixel screen gives 1080 / 100 = 10, times 90 =
            // 900 rather than 972, so widths come out as multiples of 90.
            val w = width / 100 * 90;
            val layoutParams = ConstraintLayout.LayoutParams(w, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            mDataBinding.layItem.layoutParams = layoutParams;
            mDataBinding.name.text = testimonial.name;
            mDataBinding.testimonialText.text = testimonial.testimonial;
            // Builds a new ReadMoreOption on every bind, with "Read More" and "...Read Less"
            // labels in colorPrimary, underlined and without animation, and applies it to
            // testimonialText. Both the color lookup and testimonial.testimonial go through !!, so
            // a null in either throws NullPointerException.
            ReadMoreOption.Builder(mDataBinding.testimonialText.context)
                .textLength(3, 1)
                .moreLabel("Read More")
                .lessLabel("...Read Less")
                .moreLabelColor(ContextCompat.getColorStateList(mDataBinding.testimonialText.context, R.color.colorPrimary)!!.defaultColor)
                .lessLabelColor(ContextCompat.getColorStateList(mDataBinding.testimonialText.context, R.color.colorPrimary)!!.defaultColor)
                .expandAnimation(false)
                .underline(true)
                .build()
                .addReadMoreTo(mDataBinding.testimonialText, testimonial.testimonial!!);
            // Every row shows the fixed rating text "5"; the testimonial's own data does not
            // affect it.
            mDataBinding.ratingText.text = String.format("%s", "5");
        }

    }
}

/*
 * An accordion-style FAQ list for a RecyclerView in which each row shows a question header and an
 * answer body that opens when the header is tapped, with at most one row open at a time. Items
 * come in through setCategories, or through setData, which turns FaqBlock question and answer
 * pairs into CategoryContent. Binding fills the %CITY% placeholder, and %Apartment% when enabled,
 * then shows or hides the body by comparing the row with the shared selectedPosition. A tap
 * changes selectedPosition, starts a delayed transition on the attached RecyclerView and rebinds
 * every row.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent
import com.zenviro.pitstopcustomerapp.data.models.FaqBlock
import androidx.core.content.ContextCompat

class FaqAdapter(private val city: String, private val context: Context, private val apartmentName: String, private val useApartmentName: Boolean) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {


    private var categories: MutableList<CategoryContent> = mutableListOf()
    /**
     * Set only in onAttachedToRecyclerView, so the adapter must be attached before any header
     * click, because the click handler passes this to beginDelayedTransition.
     */
    private lateinit var recyclerView: RecyclerView

    // Position of the expanded item, -1 when every item is collapsed
    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        var layoutInflater = LayoutInflater.from(parent.context)
        var binding = DataBindingUtil.inflate<FaqItemBinding>(layoutInflater, R.layout.faq_item, parent, false)
        return FaqViewHolder(binding)
    }

    fun setCategories(categories: MutableList<CategoryContent>) {
        this.categories = categories
        // The whole list is replaced, so every row rebinds and keeps its open or closed state by
        // position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(categories)) {
            0
        }else {
            categories.size
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the row at that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class FaqViewHolder(private val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(category: CategoryContent) {
            // For example, a title of "Parking in %CITY% at %Apartment%" with an empty
            // apartmentName becomes "Parking in <city> at Apartment".
            if (this@FaqAdapter.useApartmentName) {
                if (this@FaqAdapter.apartmentName.isNotEmpty()) {
                    binding.titleText.text = category.title.replace("%CITY%", city).replace("%Apartment%", this@FaqAdapter.apartmentName)
                    binding.bodyText.text = category.body.replace("%CITY%", city).replace("%Apartment%", this@FaqAdapter.apartmentName)
                }else {
                    binding.titleText.text = category.title.replace("%CITY%", city).replace("%Apartment%", "Apartment")
                    binding.bodyText.text = category.body.replace("%CITY%", city).replace("%Apartment%", "Apartment")
                }
            }else {
                binding.titleText.text = category.title.replace("%CITY%", city)
                binding.bodyText.text = category.body.replace("%CITY%", city)
            }

            // This value is captured at bind time, and the click listener below reads it to decide
            // which way to toggle.
            val isExpanded: Boolean = adapterPosition == selectedPosition
            binding.bodyText.visibility = if (!isExpanded) View.GONE else View.VISIBLE
            binding.bodyText.isActivated = isExpanded
            if (!isExpanded) {
                binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.plus_white))
            } else {
                binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.minus_white))
            }

            // Tapping an open row sets -1 and closes it. Tapping any other row opens that row, and
            // the full rebind closes the row that was open before.
            binding.headerLayout.setOnClickListener { v ->
                selectedPosition = if (isExpanded) -1 else adapterPosition
                if (isExpanded) {
                    binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.plus_white))
                } else {
                    binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.minus_white))
                }
                // The transition has to begin before the rebind so that the visibility changes are
                // animated.
                TransitionManager.beginDelayedTransition(recyclerView)
                notifyDataSetChanged()
            }
        }




    }

    /** The FAQ of one service (FasTagActivity), before its blocks are set with setData. */
    constructor(context: Context) : this("", context, "", false)

    /** Each FAQ block of the service as one question and its answer, %CITY% read as the city. */
    fun setData(faqs: List<FaqBlock>, city: String, make: String, model: String, fuel: String) {
        // The question goes into the title slot and the answer into the body slot. %CITY% is
        // already filled here, so bind's own replacement finds nothing left to replace.
        setCategories(faqs.map {
            CategoryContent("", "faq", "", 0, "", "", it.faqQuestion.replace("%CITY%", city), "", "", it.faqAnswer.replace("%CITY%", city))
        }.toMutableList())
    }
}

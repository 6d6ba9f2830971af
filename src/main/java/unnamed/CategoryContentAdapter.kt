/*
 * Shows a list of category contents as expandable rows in which each title and body have their
 * placeholders replaced by the city, apartment, make, model and fuel values given at construction.
 * Only one row is expanded at a time: selectedPosition holds its adapter position, a tap on a row
 * header toggles it, and every row is then rebound so the old row collapses and the new one opens.
 * setCategories replaces the whole list and redraws it. Header taps use the RecyclerView captured
 * when the adapter is attached, so attachment must come first.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent
import java.util.ArrayList
import androidx.core.content.ContextCompat
import com.zenviro.pitstopcustomerapp.R

class CategoryContentAdapter(
    private val city:String,
    private val context: Context,
    private val apartmentName: String,
    private val make: String,
    private val model: String,
    private val fuel: String
)
    : RecyclerView.Adapter<CategoryContentAdapter.ViewHolder>() {

    private var categoryContents:List<CategoryContent> = ArrayList()
    // Position of the expanded item, -1 when none is expanded
    private var selectedPosition: Int = -1
    /**
     * Set only in onAttachedToRecyclerView; reading it earlier throws, since it is lateinit.
     */
    private lateinit var recyclerView:RecyclerView
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categoryContents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FaqItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lay_item_service_faq,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setCategories(categoryContentList: List<CategoryContent>) {
        categoryContents = categoryContentList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (ListUtils2.isEmpty(categoryContents)){
            0
        }else{
            categoryContents.size
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class ViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryContent: CategoryContent) {
            // Placeholders are replaced literally and case-sensitively, so "%city%" would stay as
            // typed; for example "Service in %CITY%" with city "X" becomes "Service in X".
            binding.titleText.text = categoryContent.title.replace("%CITY%",city)
                .replace("%Apartment%",apartmentName)
                .replace("%Make%",make)
                .replace("%Model%",model)
                .replace("%Fuel Type%",fuel)
            binding.bodyText.text = categoryContent.body.replace("%CITY%", city)
                .replace("%Apartment%", apartmentName)
                .replace("%Make%", make)
                .replace("%Model%", model)
                .replace("%Fuel Type%", fuel)


            // Read at bind time, which is current for every row because each tap rebinds all rows.
            val isSelected:Boolean = adapterPosition == selectedPosition
            binding.bodyText.visibility = if (isSelected) View.VISIBLE else View.GONE
            // Keeps the activated state in step with visibility so state-based styling matches the
            // expanded row.
            binding.bodyText.isActivated = isSelected
            if (!isSelected){
                binding.arrowImage.setImageDrawable(
                    ContextCompat.getDrawable(context,R.drawable.ic_arrow_drop_down)
                )

            }else{
                binding.arrowImage.setImageDrawable(
                    ContextCompat.getDrawable(context,R.drawable.ic_arrow_drop_up)
                )
            }

            binding.headerLayout.setOnClickListener(
                View.OnClickListener {
                    // Toggles: tapping the open row stores -1 so all rows collapse; tapping row 2
                    // while row 0 is open stores 2, and the rebind closes 0 and opens 2.
                    selectedPosition = if(isSelected) -1 else adapterPosition
                    // Flips the arrow at once to the state after the tap, before the rebind
                    // redraws the row.
                    if (isSelected){
                        binding.arrowImage.setImageDrawable(
                            ContextCompat.getDrawable(context,R.drawable.ic_arrow_drop_down)
                        )

                    }else{
                        binding.arrowImage.setImageDrawable(
                            ContextCompat.getDrawable(context,R.drawable.ic_arrow_drop_up)
                        )
                    }
                    // Must run before the data change so the visibility switches in the rebind are
                    // animated.
                    TransitionManager.beginDelayedTransition(recyclerView)
                    notifyDataSetChanged()
                }
            )
        }
    }
}

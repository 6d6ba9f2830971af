/*
 * Shows FAQ categories as an accordion list in a RecyclerView in which at most one body is open.
 * setCategories replaces the list and redraws it. Each bind puts the city in place of %CITY% in
 * the title and body. It then shows or hides the body by comparing the row's position with the
 * shared selectedPosition. A tap updates selectedPosition, swaps the icon at once, starts a
 * delayed transition on the attached RecyclerView and rebinds every row, which closes any row that
 * was open before.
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
import androidx.core.content.ContextCompat

class FaqCategoryAdapter(val context: Context, val city: String) : RecyclerView.Adapter<FaqCategoryAdapter.FaqViewHolder>() {

    private var categories: List<CategoryContent> = mutableListOf()

    /**
     * -1 means no row is open; any other value is the adapter position of the single open row.
     */
    private var selectedPosition: Int = -1

    /**
     * Assigned in onAttachedToRecyclerView; onItemClick needs it for the transition, so the
     * adapter must be attached before any click.
     */
    lateinit var recyclerView: RecyclerView

    fun setCategories(categoryContentList: List<CategoryContent>) {
        categories = categoryContentList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding: FaqItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.faq_item,
            parent,
            false
        )
        return FaqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return if(categories.isEmpty()) 0 else categories.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class FaqViewHolder(val mDataBinding: FaqItemBinding): RecyclerView.ViewHolder(mDataBinding.root){

        fun bind(categoryContent: CategoryContent) {

            // Replacement is case-sensitive, so only the exact %CITY% token is replaced by city.
            mDataBinding.titleView.text = categoryContent.title.replace("%CITY%",city,false)
            mDataBinding.bodyView.text = categoryContent.body.replace("%CITY%",city,false)

            val isExpanded = adapterPosition == selectedPosition

            mDataBinding.bodyView.visibility = if (isExpanded) View.VISIBLE else View.GONE

            if(!isExpanded)
                mDataBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_more))
            else mDataBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_less))

            mDataBinding.bodyView.isActivated = isExpanded

            // isExpanded is captured at bind time; it stays current because every click rebinds
            // all rows.
            mDataBinding.containerLayout.setOnClickListener { onItemClick(this@FaqCategoryAdapter, isExpanded, this@FaqViewHolder, it) }

        }

        private fun onItemClick(adapter: FaqCategoryAdapter, isExpanded: Boolean, holder: FaqViewHolder, view: View?) {

            // Updating the selected item position.
            selectedPosition = if (isExpanded) -1 else holder.adapterPosition

            if(isExpanded)
                holder.mDataBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_more))
            else holder.mDataBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_less))

            TransitionManager.beginDelayedTransition(adapter.recyclerView)

            adapter.notifyDataSetChanged()
        }

    }

}

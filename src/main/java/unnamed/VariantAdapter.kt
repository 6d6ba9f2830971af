/*
 * Shows car variants as data-bound rows, with at most one row highlighted. submitVariants replaces
 * the list and clears the selection. Tapping a row stores its adapter position, hands its variant
 * to the listener and rebinds every row, so onBindViewHolder draws the indicator and punchRed
 * border on the selected position only.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant
import androidx.core.content.ContextCompat

class VariantAdapter(
    private val listener: VariantSelectListener
) : RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {
    private lateinit var variantList: List<CarVariant>
    /**
     * -1 matches no adapter position, so every row draws as unselected.
     */
    private var selectedPosition = -1

    fun submitVariants(variantList: List<CarVariant>) {
        // Cleared because a position from the old list would highlight an unrelated variant in the
        // new one.
        selectedPosition = -1
        this.variantList = variantList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VariantViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.variant_item, parent, false
        )
        return VariantViewHolder(binding as VariantItemBinding)
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        holder.bind(variantList[position])
        if (selectedPosition == position) {
            holder.binding.selectedIndicator.visibility = View.VISIBLE
            holder.binding.card.setBorderColor(
                ContextCompat.getColor(holder.binding.card.context, R.color.punchRed)
            )
        } else {
            holder.binding.selectedIndicator.visibility = View.GONE
            holder.binding.card.setBorderColor(
                ContextCompat.getColor(holder.binding.card.context, R.color.textGray2)
            )
        }
    }

    override fun getItemCount(): Int {
        // Reports zero items before the first submitVariants, so the uninitialized lateinit list
        // is never read.
        return if (this::variantList.isInitialized) variantList.size else 0
    }

    inner class VariantViewHolder(val binding: VariantItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(variant: CarVariant) {
            binding.variantText.text = variant.variants
            // The click listener is replaced on each bind, so a recycled row reports the variant
            // it now shows.
            binding.root.setOnClickListener { view -> onVariantClicked(this@VariantAdapter, this@VariantViewHolder, variant, view) }
        }
        private fun onVariantClicked(
            adapter: VariantAdapter, holder: VariantViewHolder, variant: CarVariant, view: View
        ) {
            adapter.selectedPosition = holder.adapterPosition
            adapter.listener.onVariantSelected(variant)
            // A full refresh also rebinds the previously selected row, so its highlight is
            // removed.
            adapter.notifyDataSetChanged()
        }
    }

    interface VariantSelectListener {
        fun onVariantSelected(variant: CarVariant)
    }
}

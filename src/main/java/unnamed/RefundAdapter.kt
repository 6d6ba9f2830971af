/*
 * Lists an order's refunds, one text row per RefundDetails, from a list fixed at construction.
 * RecyclerView inflates each row in onCreateViewHolder and fills it in onBindViewHolder. Filling
 * happens in the holder's bind, which puts values into the refundDetails string template and
 * renders the result as HTML.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.RefundDetails
import org.apache.commons.lang3.StringUtils

/**
 * No setter exists, so showing a different list needs a new adapter.
 */
class RefundAdapter(
    private val context: Context,
    private val refunds: List<RefundDetails>
) : RecyclerView.Adapter<RefundAdapter.RefundViewHolder>() {

    override fun onBindViewHolder(holder: RefundViewHolder, position: Int) {
        holder.bind(refunds[position])
    }

    override fun getItemCount(): Int {
        if (ListUtils.isEmpty(refunds)) {
            return 0;
        }

        return refunds.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder {
        // The cast throws ClassCastException if the binding generated for item_refund is not a
        // RefundItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_refund,
            parent,
            false
        ) as RefundItemBinding

        return RefundViewHolder(binding)
    }

    inner class RefundViewHolder(private val binding: RefundItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(refundDetail: RefundDetails) {
            // The {source} and {amount} placeholders are replaced before HTML parsing, so any
            // markup in the template or in the source value is interpreted.
            val refundDetailStr = context.resources.getString(R.string.refundDetails)
            // A null, empty or whitespace-only source is left out by replacing its placeholder
            // with an empty string; the amount is filled the same way in both branches.
            if (StringUtils.isNotBlank(refundDetail.source)) {
                // The true argument makes the {amount} match case-insensitive. %.0f prints no
                // decimals, so a rounded 150.0 shows as 150, formatted in the default locale.
                binding.refundText.setText(
                    Html.fromHtml(refundDetailStr
                            .replace("{source}", refundDetail.source)
                            .replace(
                                "{amount}",
                                String.format(
                                    "%.0f",
                                    NetworkUtils.roundToWhole(refundDetail.amount)
                                ),
                                true
                            )
                    )
                )
            } else {
                binding.refundText.setText(
                    Html.fromHtml(refundDetailStr
                            .replace("{source}", "")
                            .replace(
                                "{amount}",
                                String.format(
                                    "%.0f",
                                    NetworkUtils.roundToWhole(refundDetail.amount)
                                ),
                                true
                            )
                    )
                )
            }
        }
    }
}

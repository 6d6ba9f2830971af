/*
 * Shows a list of quote items as invoice rows, one inflated item_lay_invoice_quote row each.
 * setItems swaps in the whole list and redraws every row, and onBindViewHolder fills a row's name,
 * quantity and total from the item at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.QuoteItem
import java.util.Locale

/** The invoice's lines: each quoted item with its quantity and unit, and its total. */
class ServiceQuoteItemListAdapter : RecyclerView.Adapter<ServiceQuoteItemListAdapter.QuoteItemViewHolder>() {

    /**
     * Empty until setItems is called, so the adapter starts with no rows.
     */
    private var items: List<QuoteItem> = emptyList()

    fun setItems(items: List<QuoteItem>) {
        // The list is kept by reference, not copied.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteItemViewHolder =
        QuoteItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lay_invoice_quote, parent, false))

    override fun onBindViewHolder(holder: QuoteItemViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.itemName
        // The quantity is printed with no decimals and rounded half up, so a quantity of 2.5 with
        // the unit kg shows as 3 kg.
        holder.quantity.text = String.format(Locale.getDefault(), "%.0f %s", item.itemQuantity, item.itemUnit)
        holder.total.text = String.format(Locale.getDefault(), "\u20b9 %.0f", NetworkUtils.roundToWhole(item.itemTotal))
    }

    override fun getItemCount(): Int = items.size

    class QuoteItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.item_name_text)
        val quantity: TextView = view.findViewById(R.id.item_quantity_text)
        val total: TextView = view.findViewById(R.id.item_total_text)
    }
}

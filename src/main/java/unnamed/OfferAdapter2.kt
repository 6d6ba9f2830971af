/*
 * Lists membership offers, one lay_item_membership_offer row each, with a line built from the
 * offer's name, discount value and discount type. submit replaces the whole list and redraws every
 * row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.membership.MembershipOfferService

/** The offers that come with a membership. */
class OfferAdapter2 : RecyclerView.Adapter<OfferAdapter2.Holder>() {
    val offers = ArrayList<MembershipOfferService>()

    /**
     * Copies the given items into offers, so later changes to the caller's list don't reach the
     * adapter.
     */
    fun submit(list: List<MembershipOfferService>) {
        offers.clear()
        offers.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lay_item_membership_offer, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val offer = offers[position]
        // A discount type equal to percentage in any letter case gives, for example, "Wash: 10%
        // off"; any other type, null included, shows the value as an amount.
        holder.text.text = if ("percentage".equals(offer.discountType, true))
            "${offer.name}: ${offer.discountValue}% off" else "${offer.name}: \u20b9 ${offer.discountValue} off"
    }

    override fun getItemCount() = offers.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.txv_offer)
    }
}

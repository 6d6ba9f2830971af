/*
 * Lists a membership's services, one row each with the service's name and its member price. submit
 * and updateList both replace the whole list and redraw every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.membership.MembershipServices

/** The services of a membership, each with its member price. */
class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>() {
    val services = ArrayList<MembershipServices>()

    fun submit(list: List<MembershipServices>) {
        // Copies the given list into services, so later changes to the caller's list do not reach
        // the adapter until the next submit.
        services.clear()
        services.addAll(list)
        notifyDataSetChanged()
    }

    fun updateList(list: List<MembershipServices>) = submit(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lay_item_membership_benefits, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val service = services[position]
        holder.name.text = service.serviceName
        // Shows the price with no decimals after the rupee sign, rounded half up, so a price of
        // 499.5 shows as ₹ 500.
        holder.price.text = "\u20b9 %.0f".format(service.membershipPrice)
    }

    override fun getItemCount() = services.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.txv_service_name)
        val price: TextView = itemView.findViewById(R.id.txv_service_price)
    }
}

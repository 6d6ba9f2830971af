/*
 * Lists service names in a RecyclerView and passes a tapped name to the ServiceCallBack supplied
 * at construction. setServiceList swaps in a new list and refreshes every row. Each holder sets
 * its text and click listener at bind time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R

class ServiceSearchAdapter(private val serviceCallBack: ServiceCallBack) :
    RecyclerView.Adapter<ServiceSearchAdapter.ServiceViewHolder>() {

    private var services: List<String> = ArrayList<String>()

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(services)) 0 else services.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {

        val binding: ItemServiceSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_service_search,
            parent,
            false
        )
        return ServiceViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(services[position])
    }

    fun setServiceList(service: List<String>) {
        services = service
        // Every row is rebound, so each click listener is replaced with one capturing the string
        // from the new list.
        notifyDataSetChanged()
    }

    inner class ServiceViewHolder(val mDataBinding: ItemServiceSearchBinding) :
        RecyclerView.ViewHolder(mDataBinding.root) {
        fun bind(service: String) {
            mDataBinding.tvService.text = service

            mDataBinding.layoutService.setOnClickListener {
                // The listener captures the string bound last, so a recycled holder reports its
                // current item rather than an earlier one.
                serviceCallBack.onServiceClicked(service)
            }
        }

    }

    interface ServiceCallBack {
        fun onServiceClicked(serviceName: String)
    }
}

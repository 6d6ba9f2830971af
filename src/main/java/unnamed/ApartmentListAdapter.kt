/*
 * Shows apartments in a RecyclerView list, inflating one data-bound row per item and passing a
 * tapped row's apartment to the callback given at construction. The adapter holds the current
 * list. setApartments swaps the list without redrawing, while updateApartments also notifies the
 * view. getFilter builds one ApartmentFilter on its first call, handing it the list held at that
 * moment, and returns that same filter on later calls.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData

class ApartmentListAdapter(private val apartmentCallBack: ApartmentCallBack) :
    RecyclerView.Adapter<ApartmentListAdapter.ApartmentViewHolder>(),
    Filterable {
    private var apartments: List<ApartmentResponseData> = ArrayList()
    private var filter: ApartmentFilter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApartmentViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.apartment_item,
            parent,
            false
        )
        // The row is inflated as a generic ViewDataBinding, so if the layout's binding is any
        // other class, this cast throws ClassCastException.
        return ApartmentViewHolder(binding as ApartmentItemBinding)
    }

    override fun onBindViewHolder(holder: ApartmentViewHolder, position: Int) {
        holder.bind(apartments[position])
    }

    override fun getItemCount(): Int {
        // Reports zero whenever ListUtils2.isEmpty says the list is empty, and otherwise the
        // list's size.
        return if (ListUtils2.isEmpty(apartments)) 0 else apartments.size
    }

    inner class ApartmentViewHolder(private val binding: ApartmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ApartmentResponseData) {
            binding.apartmentName.text = data.name
            binding.apartmentAddress.text = data.address
            // The listener is set again on every bind and captures this row's data, so a recycled
            // row always reports the apartment it was last bound to.
            binding.apartmentContainer.setOnClickListener { v -> onItemClicked(this@ApartmentListAdapter, data, v) }
        }
    }

    /**
     * The view is not notified here, so rows already on screen stay stale until something calls a
     * notify method.
     */
    fun setApartments(apartmentList: List<ApartmentResponseData>) {
        apartments = apartmentList
    }

    fun updateApartments(apartmentList: List<ApartmentResponseData>) {
        apartments = apartmentList
        notifyDataSetChanged()
    }

    companion object {
        private fun onItemClicked(
            adapter: ApartmentListAdapter,
            data: ApartmentResponseData,
            v: View
        ) {
            adapter.apartmentCallBack.onApartmentSelected(data)
        }
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            // The list handed over is the one held at this first call; later calls reuse this
            // filter without giving it any newer list.
            filter = ApartmentFilter(this, apartmentCallBack, apartments)
        }
            return filter!!
        }
}

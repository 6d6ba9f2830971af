/*
 * Lists search results by name and passes a tapped item to the SearchCallBack given at
 * construction. setSearchResults swaps in a new list and redraws every row. getFilter hands out
 * one SearchFilter, built on the first request from this adapter, the callback and the list held
 * at that moment, then reused on each later call.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchData
import java.util.ArrayList

class SearchResultAdapter(
    private val searchCallBack: SearchCallBack
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>(),Filterable {

    private var searchResults:List<SearchData> = ArrayList()
    /**
     * Null until getFilter is first called; created once and kept for the adapter's lifetime.
     */
    private var filter:SearchFilter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<CategoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lay_item_search_result,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(searchResults[position])
    }

    fun setSearchResults(searchData: List<SearchData>) {
        searchResults = searchData
        notifyDataSetChanged()
    }


    override fun getFilter(): Filter {
        if (filter == null) {
            // Receives the list held now; a list set later through setSearchResults is not passed
            // to this existing filter.
            filter = SearchFilter(this, searchCallBack, searchResults)
        }
        return filter!!
    }

    override fun getItemCount(): Int {
        return if(ListUtils2.isEmpty(searchResults)){
            0
        }else{
            searchResults.size
        }
    }

    inner class ViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(searchData: SearchData) {
            binding.nameText.text = searchData.name

            // The listener is set again on each bind so a recycled row reports the item it now
            // shows.
            binding.itemLayout.setOnClickListener(
                View.OnClickListener {
                    searchCallBack.onItemSelected(searchData)
                }
            )
        }
    }

    /**
     * Implemented by the owner of the adapter to react to a tapped result.
     */
    interface SearchCallBack{
        fun onItemSelected(searchData: SearchData)
    }
}

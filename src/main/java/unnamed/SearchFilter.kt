package unnamed

import android.widget.Filter
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchData
import java.util.Locale

/**
 * Filter of the search results: keeps the categories and services whose name contains the typed text, ignoring case;
 * an empty text keeps all of them.
 */
class SearchFilter(
    private val adapter: SearchResultAdapter,
    private val searchCallBack: SearchResultAdapter.SearchCallBack,
    private val searchResults: List<SearchData>
) : Filter() {

    /**
     * Filter runs this on a worker thread, so it must not touch views; publishResults runs on the
     * main thread.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A null or blank constraint becomes "", which keeps every result. Locale.ROOT keeps case
        // folding the same on every device locale.
        val query = constraint?.toString()?.trim()?.lowercase(Locale.ROOT) ?: ""
        // Matches keep the order of searchResults.
        val matches = searchResults.filter { query.isEmpty() || it.name.lowercase(Locale.ROOT).contains(query) }
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // values is always the List that performFiltering builds, which the unchecked cast relies
        // on.
        adapter.setSearchResults(results.values as List<SearchData>)
    }
}

package unnamed

import android.widget.Filter
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import java.util.Locale

/**
 * Filters the apartments by the typed text, in their name or address (case aside), and hands the
 * matches to the adapter; the screen shows its empty state when none match.
 */
class ApartmentFilter(
    private val adapter: ApartmentListAdapter,
    private val apartmentCallBack: ApartmentCallBack,
    private val apartments: List<ApartmentResponseData>
) : Filter() {

    /**
     * Filter runs this off the main thread; it only reads apartments and builds a new list.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Null becomes empty text, and an empty or blank query matches every apartment.
        val text = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
        val matches = apartments.filter {
            // Both sides are lowercased in the device locale, so a query of "tow" matches "Tower"
            // in a name or an address.
            it.name.lowercase(Locale.getDefault()).contains(text) || it.address.lowercase(Locale.getDefault()).contains(text)
        }
        val results = FilterResults()
        results.values = matches
        results.count = matches.size
        return results
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // Safe cast only because performFiltering always stores a List of apartments in values.
        adapter.updateApartments(results.values as List<ApartmentResponseData>)
        // The count decides which of the two screen states is shown.
        if (results.count == 0) apartmentCallBack.showEmptyState() else apartmentCallBack.showApartmentList()
    }
}

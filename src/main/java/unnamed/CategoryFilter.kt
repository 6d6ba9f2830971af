package unnamed

import android.widget.Filter
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import java.util.Locale

/**
 * Filter of a category list: keeps the categories whose name contains the typed text, ignoring case; an empty text
 * keeps all of them.
 */
class CategoryFilter(
    private val adapter: ServiceCategoryAdapter,
    private val categories: List<ServiceCategory>
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A null constraint counts as empty. Locale.ROOT keeps the case folding the same on every
        // device locale.
        val query = constraint?.toString()?.trim()?.lowercase(Locale.ROOT) ?: ""
        val matches = categories.filter { query.isEmpty() || it.name.lowercase(Locale.ROOT).contains(query) }
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // performFiltering always stores a List of ServiceCategory in values, so this cast holds.
        adapter.setCategories(results.values as List<ServiceCategory>)
    }
}

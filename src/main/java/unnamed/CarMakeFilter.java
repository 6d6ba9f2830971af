/*
 * Filters a list of car makes by a case-insensitive substring of the typed text and pushes the
 * matches into a CarMakeAdapter. Android's Filter runs performFiltering off the UI thread and
 * publishResults on it, so the source list is only read while filtering and the adapter changes
 * only on publish.
 */
package unnamed;

import android.widget.Filter;

import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarMake;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class CarMakeFilter extends Filter {

    public final CarMakeAdapter adapter;
    public final List<CarMake> carMakes;
    public final CarMakeAdapter.CarMakeListener resultListener;

    public CarMakeFilter(List<CarMake> carMakes,
                         CarMakeAdapter adapter,
                         CarMakeAdapter.CarMakeListener resultListener) {
        this.adapter = adapter;
        this.carMakes = carMakes;
        this.resultListener = resultListener;
    }

    /**
     * Whitespace-only text counts as blank, so it returns the source list itself rather than a
     * copy; a null constraint throws at toString.
     */
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filteredResults = new FilterResults();
        if (StringUtils.isNotBlank(constraint.toString()) && constraint.length() > 0) {
            // Both sides are upper-cased with the default locale, so "for" matches "Ford" because
            // "FORD" contains "FOR".
            String searchFor = constraint.toString().toUpperCase(Locale.getDefault());
            List<CarMake> list = new ArrayList<>();
            for (int i = 0; i < carMakes.size(); i++) {
                if (carMakes.get(i).getMakeName()
                        .toUpperCase(Locale.getDefault())
                        .contains(searchFor)) {
                    list.add(carMakes.get(i));
                }
            }
            filteredResults.count = list.size();
            filteredResults.values = list;
        } else {
            filteredResults.count = carMakes.size();
            filteredResults.values = carMakes;
        }
        return filteredResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter takes the list before the empty check, so a search with no matches still
        // clears the shown items.
        adapter.setCarMakes((List<CarMake>) results.values);
        if (results.count == 0) resultListener.onNoResults();
        adapter.notifyDataSetChanged();
    }
}

package unnamed;

import android.widget.Filter;

import com.zenviro.pitstopcustomerapp.data.models.CarList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Filters cars by model with a case-insensitive substring match and publishes the result to the
 * adapter.
 */
public class CarListFilter extends Filter {

  public final CarAdapter adapter;
  public final List<CarList> originalItems;
  public final CarAdapter.CarSelectionListener listener;

  public CarListFilter(List<CarList> originalItems, CarAdapter adapter,
      CarAdapter.CarSelectionListener listener) {
    super();
    this.adapter = adapter;
    this.originalItems = originalItems;
    this.listener = listener;
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    FilterResults filteredResult = new FilterResults();
    // A blank or empty constraint skips filtering and returns the full original list. A null
    // constraint throws here.
    if (StringUtils.isNotBlank(constraint.toString()) && constraint.length() > 0) {
      // Both sides are upper-cased with the same default locale, so "civic" matches the model
      // "Civic".
      constraint = constraint.toString().toUpperCase(Locale.getDefault());
      final List<CarList> filteredItems = new ArrayList<>();

      // Loop over original items list and
      // check if there is a match with the current
      // constraint. If so, then add the items
      // to ArrayList of filtered items
      for (int i = 0; i < originalItems.size(); i++) {
        if (originalItems.get(i).getModel().toUpperCase(Locale.getDefault())
            .contains((constraint))) {
          filteredItems.add(originalItems.get(i));
        }
      }

      // Set the result count and values.
      filteredResult.count = filteredItems.size();
      filteredResult.values = filteredItems;
    } else {

      // Set the result values and count with
      // the original list
      filteredResult.count = originalItems.size();
      // The original list is handed on as it is, so the adapter holds that same list.
      filteredResult.values = originalItems;
    }
    return filteredResult;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    adapter.setItems((List<CarList>) results.values);
    // Only an empty result triggers onNoResults; the list is still set and refreshed afterwards.
    if (results.count == 0) {
      listener.onNoResults();
    }
    adapter.notifyDataSetChanged();
  }
}

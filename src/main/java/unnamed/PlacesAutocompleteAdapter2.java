/*
 * Feeds Places autocomplete predictions into a dropdown. The filter sends one blocking prediction
 * request per typed text on its worker thread and publishes the list on the UI thread. The adapter
 * then serves its count, items and rows from that list rather than from ArrayAdapter's own
 * storage. Rows use the platform's one-line dropdown layout, and picking a row fills the field
 * with that prediction's text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Places predictions for the text typed in an AutoCompleteTextView, limited to one country when its code is
 * known; each row shows a prediction's full text, and getItem(position).getPlaceId() names the place picked.
 */
public class PlacesAutocompleteAdapter2 extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private final PlacesClient placesClient;
    private final String countryCode;
    /**
     * Replaced whole by each filter result and read by getCount, getItem and getView. It starts
     * empty, so the dropdown has no rows before the first query.
     */
    private List<AutocompletePrediction> predictions = new ArrayList<>();

    public PlacesAutocompleteAdapter2(Context context, PlacesClient placesClient, String countryCode) {
        // Sets the one-line dropdown row and its text1 view. ArrayAdapter's own list stays empty,
        // because the overrides below answer from predictions.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
        this.placesClient = placesClient;
        this.countryCode = countryCode;
    }

    @Override
    public int getCount() {
        return predictions.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        // Positions index the last published list, so they are valid only below the count
        // published with it.
        return predictions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses ArrayAdapter's row inflation, then replaces the text with the prediction's full
        // text. Null means no style is applied to the matched characters.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getFullText(null));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AutocompletePrediction> found = new ArrayList<>();
                // A null constraint or a missing client gives an empty result without any request.
                if (constraint != null && placesClient != null) {
                    FindAutocompletePredictionsRequest.Builder request = FindAutocompletePredictionsRequest.builder()
                            .setQuery(constraint.toString());
                    // With no country code, the query is not limited to any country.
                    if (countryCode != null) {
                        request.setCountry(countryCode);
                    }
                    try {
                        // performFiltering runs on the filter's worker thread, so Tasks.await can
                        // block here without holding up the UI thread. A failed or interrupted
                        // task leaves found as the empty list.
                        found = Tasks.await(placesClient.findAutocompletePredictions(request.build())).getAutocompletePredictions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.values = found;
                // publishResults tests this count: for example, 3 predictions give count 3 and a
                // changed-data refresh, while 0 gives an invalidation.
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and swaps in the new list whole, so getCount and getItem
                // never see a half-filled list.
                predictions = (List<AutocompletePrediction>) results.values;
                // An empty result marks the data invalid instead of changed.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A picked prediction is written into the field as its full text with no styling.
                return ((AutocompletePrediction) resultValue).getFullText(null);
            }
        };
    }
}
